package model;

import app.pelroro.core.AbstractTemporalAccessor;

import observe.Observer;

/**
 * Both constructors pass 0 to the superclass.
 */
public abstract class AbstractBase extends AbstractTemporalAccessor implements Observer {

    public AbstractBase() {
        super(0);
    }

    // The int argument is not used.
    public AbstractBase(int i) {
        super(0);
    }
}
