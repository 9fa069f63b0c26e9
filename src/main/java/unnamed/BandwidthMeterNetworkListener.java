/*
 * Forwards each network type change reported by a NetworkTypeObserver to a DefaultBandwidthMeter
 * as an override, so the meter's estimate follows the current connection type.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class BandwidthMeterNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthMeterNetworkListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        bandwidthMeter.setNetworkTypeOverride(networkType);
    }
}
