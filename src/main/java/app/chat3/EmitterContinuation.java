package app.chat3;

import app.preferences.PlantDbListMapper;

public final class EmitterContinuation extends G6.c {
    public final PlantDbListMapper emitter;
    public Object result;
    public int label;

    public EmitterContinuation(PlantDbListMapper plantDbListMapper, E6.e continuation) {
        super(continuation);
        this.emitter = plantDbListMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so emit picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
