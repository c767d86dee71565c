// Small replacement for the BR class that data binding writes for the LastAdapter library module
// (com.github.nitrico.lastadapter, not served by the registry). Data binding gives every module's BR
// the app's ids, so item has the same value as bramerex.ru.fitnesskit.BR.item (see the app's
// DataBinderMapperImpl.InnerBrLookup: 6 = "item").
package com.github.nitrico.lastadapter;

public class BR {
    public static final int item = 6;
}
