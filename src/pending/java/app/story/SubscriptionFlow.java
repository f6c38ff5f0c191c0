/*
 * Collecting this flow wraps the downstream collector in a VisibleItemsCollector, built from the
 * stored index, mapper and scope, and hands it to the source CollectionFlow.
 */
package app.story;

import app.collection.CollectionFlow;
import k0.Y_2;

/**
 * Flow that collects the source flow through a {@link VisibleItemsCollector}.
 */
public final class SubscriptionFlow implements vb.j_2 {
    public final Y_2 scope;
    public final int index;
    public final CollectionFlow flow;
    public final K.C_2 mapper;

    public SubscriptionFlow(CollectionFlow flow, int index, K.C_2 mapper, Y_2 scope) {
        this.flow = flow;
        this.index = index;
        this.mapper = mapper;
        this.scope = scope;
    }

    @Override
    public final Object collect(vb.k_2 flowCollector, Wa.c continuation) {
        Object result = this.flow.collect(new VisibleItemsCollector(flowCollector, this.index, this.mapper, this.scope), continuation);
        // The suspension marker is returned as is so the caller suspends too. Any other result
        // from the source is replaced with Sa.A_2.a.
        if (result == Xa.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Sa.A_2.a;
    }
}
