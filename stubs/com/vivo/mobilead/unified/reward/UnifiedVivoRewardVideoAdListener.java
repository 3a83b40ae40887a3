// Stand-in for vivo's ad SDK (not its code): called type.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.UnifiedAdListener;

public interface UnifiedVivoRewardVideoAdListener extends UnifiedAdListener {
    void onRewardVerify();
}
