// Stand-in for vivo's union SDK (not its code): called type; 0 paid, -1 cancelled, -100 unknown, else failed.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
