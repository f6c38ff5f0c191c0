package app.ui2;

import com.jph.pandora.MainActivity;

import hb.Function0;

/**
 * Supplies the activity's default view model factory, its view model store or its
 * default creation extras, chosen by {@code kind}.
 */
public final class ActivityViewModelSource implements Function0 {

    public final int kind;

    /** Source activity providing view-model dependencies. */
    public final MainActivity activity;

    public ActivityViewModelSource(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();

            case 1:
                return activity.getViewModelStore();

            // Every kind other than 0 and 1, negatives included, returns the default creation
            // extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }

    }
}
