package zj.health.patient.event;

/**
 * 翻到第 position 个问题(从1起); position 大于 count 时提交.
 */
public class PositionEvent {

    public int position;
    public int count;

    /**
     * With count 5, position 5 is the last question and 6 submits.
     */
    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
