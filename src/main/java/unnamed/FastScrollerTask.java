/*
 * Defers one of two static FastScroller calls on a captured scroller until the Runnable runs: type
 * 0 calls FastScroller.a, and any other type calls FastScroller.b.
 */
package unnamed;

import com.l4digital.fastscroll.FastScroller;

public final class FastScrollerTask implements Runnable {
    public final int type;
    public final FastScroller fastScroller;

    public FastScrollerTask(FastScroller fastScroller, int i) {
        this.type = i;
        this.fastScroller = fastScroller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                FastScroller.a(this.fastScroller);
                return;
            default:
                FastScroller.b(this.fastScroller);
                return;
        }
    }
}
