/*
 * Function0 whose invoke switches on messageId. Ids 0–5, 11–14, 16 and 18 give fixed message
 * strings, while ids 6, 15, 17 and 19 only read a logger field and return Unit. Id 7 builds the
 * NoOpAdController fallback for AdControllerProvider and id 8 a DefaultLocalValue. Ids 9 and 10
 * return null, and id 20 and every other id return a new empty ArrayList.
 */
package app.ads;

import app.storage.StorageLog;
import app.ui.DefaultLocalValue;
import app.user.AccountLog;
import app.user.UserLog;

import io.github.oshai.kotlinlogging.KLogger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Supplies log messages and default values, selected by id
public final class MessageSupplier implements Function0 {
    /**
     * Fixed at construction, so an instance always yields the same kind of value; ids 7, 8 and 20
     * still build a new object on every call.
     */
    public final int messageId;

    public MessageSupplier(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (messageId) {
            case 0:
                return "Ad is expired";
            case 1:
                return "Not ready to show yet";
            case 2:
                return "Ad can be showed again";
            case 3:
                return "New ad loaded";
            case 4:
                return "Interstitial was dismissed";
            case 5:
                return "Showing interstitial";
            case 6:
                {
                    // AdLogger.logger is itself built from MessageSupplier(6), so this branch
                    // yields Unit rather than a message string.
                    KLogger logger = AdLogger.logger;
                    return unit;
                }
            case 7:
                // A new NoOpAdController on each call; AdControllerProvider uses it as the default
                // when no controller is provided.
                return new NoOpAdController();
            case 8:
                return new DefaultLocalValue();
            // 9 and 10 also read the static of a minified CompositionLocal holder (x0.e_2, x0.g_2)
            // that names no known class; the read only ran its class init and is dropped.
            case 9:
                {
                    return null;
                }
            case 10:
                {
                    return null;
                }
            case 11:
                return "Could not delete current user";
            case 12:
                return "Could not sign out current user";
            case 13:
                return "Could not load user profile photo!";
            case 14:
                return "Could not update current user profile!";
            case 15:
                {
                    KLogger logger = UserLog.logger;
                    return unit;
                }
            case 16:
                return "Could not get user id token!";
            case 17:
                {
                    KLogger logger = AccountLog.logger;
                    return unit;
                }
            case 18:
                return "Could not upload data to cloud storage";
            case 19:
                {
                    KLogger logger = StorageLog.logger;
                    return unit;
                }
            case 20:
                return new ArrayList<>();
            // Ids outside 0–20, negative ones included, get the same kind of empty list as id 20.
            default:
                return new ArrayList<>();
        }
    }
}
