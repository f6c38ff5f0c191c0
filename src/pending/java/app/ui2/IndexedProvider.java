package app.ui2;

/**
 * Pairs a ServiceFactory with an int index. The constructor takes the factory first.
 */
public final class IndexedProvider {
    public final int index;
    public final ServiceFactory provider;

    public IndexedProvider(ServiceFactory provider, int index) {
        this.index = index;
        this.provider = provider;
    }
}
