/*
 * Immutable description of one AlertableView message: text, type, an optional action label and
 * callback, plus timing that every instance shares (5000 ms display, 300 ms animation, close
 * button shown). equals, hashCode and toString treat it as a value: two configs are equal only
 * when all seven stored fields match, while autoDismiss=false and onDismiss=null appear as
 * constants in the hash and the string.
 */
package com.rennetor.pelroro.common.customview;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

public final class MessageConfig {
    /**
     * May be null; equality and hashing both accept null here.
     */
    public final String actionText;

    /**
     * Compared with Intrinsics.areEqual, so configs holding distinct callback objects are unequal
     * unless the callback's own equals says otherwise.
     */
    public final Function0 onActionClick;

    public final long displayDuration;

    public final boolean showCloseButton;

    public final long animationDuration;
    public final String message;

    public final AlertableView.MessageType type;

    public MessageConfig(String message, AlertableView.MessageType type, String actionText, Function0 onActionClick) {
        this.message = message;
        this.type = type;
        this.actionText = actionText;
        this.onActionClick = onActionClick;
        // Fixed here rather than taken as arguments, so all instances carry the same timing and
        // close-button setting.
        this.displayDuration = 5000L;
        this.showCloseButton = true;
        this.animationDuration = 300L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageConfig) {
                MessageConfig messageConfig = (MessageConfig) other;
                // type is an enum and is compared by reference.
                if (!Intrinsics.areEqual(this.message, messageConfig.message) || this.type != messageConfig.type || !Intrinsics.areEqual(this.actionText, messageConfig.actionText) || !Intrinsics.areEqual(this.onActionClick, messageConfig.onActionClick) || this.displayDuration != messageConfig.displayDuration || this.showCloseButton != messageConfig.showCloseButton || this.animationDuration != messageConfig.animationDuration) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    // Auto-dismiss is always off and there is never a dismiss callback, so they enter the hash as fixed values.
    @Override
    public final int hashCode() {
        // message and type are hashed without null checks, so both must be non-null or hashCode
        // throws; e.g. with type hash t and message hash m this step yields (t + 31m)·31.
        int hashCode = (this.type.hashCode() + (this.message.hashCode() * 31)) * 31;
        String actionText = this.actionText;
        int withActionText = (hashCode + (actionText == null ? 0 : actionText.hashCode())) * 31;
        Function0 onActionClick = this.onActionClick;
        int withAutoDismiss = (((withActionText + (onActionClick == null ? 0 : onActionClick.hashCode())) * 31) + Boolean.hashCode(false)) * 31;
        int withDisplayDuration = (Long.hashCode(this.displayDuration) + withAutoDismiss) * 31;
        int withCloseButton = (withDisplayDuration + Boolean.hashCode(this.showCloseButton)) * 31;
        return (Long.hashCode(this.animationDuration) + withCloseButton) * 31;
    }

    @Override
    public final String toString() {
        return "MessageConfig(message=" + this.message + ", type=" + this.type + ", actionText=" + this.actionText + ", onActionClick=" + this.onActionClick + ", autoDismiss=false, displayDuration=" + this.displayDuration + ", showCloseButton=" + this.showCloseButton + ", animationDuration=" + this.animationDuration + ", onDismiss=null)";
    }
}
