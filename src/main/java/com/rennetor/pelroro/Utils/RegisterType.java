/*
 * Six registration cases as bare constants; callers branch on the value alone.
 */
package com.rennetor.pelroro.Utils;

public enum RegisterType {
    MAVI_REGISTRATION_HAS_PELRORO,
    MAVI_REGISTRATION_HAS_NOT_PELRORO,
    PELRORO_REGISTRATION_HAS_MAVI,
    PELRORO_REGISTRATION_HAS_NOT_MAVI,
    OTHER_CASES,
    IS_THERE_PELRORO_AND_GO_TO_MAIN
}
