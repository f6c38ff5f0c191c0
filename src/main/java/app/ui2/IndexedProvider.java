package app.ui2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.jph.pandora.sync.work.workers.FcmTokenWorker;
import com.jph.pandora.sync.work.workers.SyncWorker;

/**
 * Pairs a ServiceFactory with an int index. The constructor takes the factory first.
 *
 * <p>It is the workers' assisted factory: index 0 creates a {@link SyncWorker}, index 1 a
 * {@link FcmTokenWorker}, each from WorkManager's context and parameters and the graph's bindings.
 */
public final class IndexedProvider implements WorkerAssistedFactory<ListenableWorker> {
    public final int index;
    public final ServiceFactory provider;

    public IndexedProvider(ServiceFactory provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent container = provider.getContainer();
        switch (index) {
            case 0:
                return new SyncWorker(
                        context,
                        params,
                        kotlinx.coroutines.Dispatchers.getIO(),
                        container.createAnalyticsTracker(),
                        (app.collection.UserDataRepository) container.userDataRepositoryProvider.get(),
                        (app.sync.SyncEngine) container.syncEngineProvider.get());
            case 1:
                return new FcmTokenWorker(
                        context,
                        params,
                        kotlinx.coroutines.Dispatchers.getIO(),
                        (app.net.NetworkApi) container.remoteDataSourceProvider.get(),
                        com.google.firebase.messaging.FirebaseMessaging.getInstance(),
                        container.createAnalyticsTracker());
            default:
                throw new AssertionError(index);
        }
    }
}
