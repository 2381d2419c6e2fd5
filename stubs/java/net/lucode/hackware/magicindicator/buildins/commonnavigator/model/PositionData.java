// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served here): where one title sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The title's box and, inside it, the box of its text (the "content"). */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }
}
