/*
 * Three bare top bar constants with no fields; callers switch on the value.
 */
package com.rennetor.pelroro.Utils;

public enum TopBarTypes {
    TESLIMAT_BILGILERI,
    ODEME_BILGILERI,
    SIPARIS_OZETI
}
