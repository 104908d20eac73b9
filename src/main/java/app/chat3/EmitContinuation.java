package app.chat3;

import app.catalog.CatalogQuery;

import java.util.List;

public final class EmitContinuation extends G6.c {
    public final CatalogQuery collector;
    public List collectedList;
    public a7.i_2 flow;
    public Object result;
    public int label;

    public EmitContinuation(CatalogQuery catalogQuery, E6.e continuation) {
        super(continuation);
        this.collector = catalogQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so emit continues from its saved label
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
