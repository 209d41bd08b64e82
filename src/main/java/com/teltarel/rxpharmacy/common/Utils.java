/*
 * Treats a null collection the same as an empty one when testing for emptiness.
 */
package com.teltarel.rxpharmacy.common;

import java.util.Collection;

public class Utils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
