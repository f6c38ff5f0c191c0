/*
 * When invoked, it runs one of two click handlers, chosen by variant. Each branch casts the three
 * untyped fields to the types it needs.
 */
package app.collections.ui;

import Sa.Function;
import Sa.Unit;

import app.model.Collection2;
import app.model.IndexHolder;
import app.model.ChapterId;
import app.model.ItemEvent;

import hb.Function0;
import hb.Function1;
import hb.Function2;

import k0.Y_2;

public final class ItemClickAction implements Function0 {
    public final int variant;
    public final Function callback;
    public final Object target;
    public final Object source;

    /**
     * The caller must pair variant with matching objects, or a ClassCastException follows. For 0,
     * callback and target are one-argument functions and source is a Collection2, and callback
     * receives TRUE before target receives the ChapterId. For any other value, source is a Y_2,
     * target is an IndexHolder and callback takes two arguments.
     */
    public ItemClickAction(Function callback, Object target, Object source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.callback).invoke(Boolean.TRUE);
                Function1 function1 = (Function1) this.target;
                function1.invoke(new ChapterId(((Collection2) this.source).id));
                return Unit.INSTANCE;
            default:
                ((Y_2) this.source).setValue(Boolean.FALSE);
                Function2 function2 = (Function2) this.callback;
                function2.invoke(new ItemEvent(((IndexHolder) this.target).index), null);
                return Unit.INSTANCE;
        }
    }
}
