// Stand-in for cn.fangcunjian.rxokhttp.ProgressEvent (rxokhttp, not served by any registry):
// one download progress step, 0..100. Equal by progress, so callers' distinct() drops repeats.
package cn.fangcunjian.rxokhttp;

public class ProgressEvent {
    private final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressEvent && ((ProgressEvent) o).progress == progress;
    }

    @Override
    public int hashCode() {
        return progress;
    }
}
