/*
 * Maps a user, a device and a purchase state to a DebugInfo holding the user id, the device id,
 * the push token and a text label for the state. The single shared INSTANCE is the zipper that
 * LoadUserState passes to Single.zip.
 */
package com.jalvivo.betterrunning;

import com.jalvivo.betterrunning.model.Device;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.debug.DebugInfo;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import io.reactivex.functions.Function3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Combines the user, the device and the subscription state into debug info.
final class UserStateZipper implements Function3<User, Device, PurchaseState, DebugInfo> {
    public static final UserStateZipper INSTANCE = new UserStateZipper();

    @Override
    public final DebugInfo apply(
        User user,
        Device device,
        PurchaseState subscriptionState
    ) {
        // Null arguments throw here, before any mapping is done.
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(device, "device");
        Intrinsics.checkParameterIsNotNull(subscriptionState, "subscriptionState");
        String stateText;
        // UnknownState is labelled "Expired" and EmptyState "Not subscribed", while Purchased uses
        // its own toString. Any other PurchaseState subtype throws NoWhenBranchMatchedException.
        if (subscriptionState instanceof PurchaseState.UnknownState) {
            stateText = "Expired";
        } else if (subscriptionState instanceof PurchaseState.EmptyState) {
            stateText = "Not subscribed";
        } else {
            if (!(subscriptionState instanceof PurchaseState.Purchased)) {
                throw new NoWhenBranchMatchedException();
            }
            stateText = subscriptionState.toString();
        }
        return new DebugInfo(
            user.getId(),
            device.getId(),
            device.getPushToken(),
            stateText
        );
    }
}
