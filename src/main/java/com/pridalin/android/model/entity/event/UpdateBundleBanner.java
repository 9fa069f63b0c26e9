package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus to refresh the address-bundle banner of the archive.
 */
public class UpdateBundleBanner {
}
