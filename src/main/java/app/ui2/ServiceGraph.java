/*
 * Declares the single injection method the application-level component implements for
 * PandoraApplication.
 */
package app.ui2;

import com.jph.pandora.PandoraApplication;

/**
 * The application's injector: what the singleton component sets on the application.
 */
public interface ServiceGraph {
    void injectPandoraApplication(PandoraApplication application);
}
