/*
 * Unpacks a five-slot ValueHolder into typed fields: the first slot becomes the header, the second
 * the body, and the last three become sections.
 */
package app.encoding;

import holders.ValueHolder;

public final class ServiceComponents {
    public final Header header;
    public final Body body;
    public final Section left;
    public final Section right;
    public final Section trailer;

    public ServiceComponents(ValueHolder holder) {
        // Each cast throws ClassCastException if its slot holds another type, while null slots
        // pass through as null.
        this.header = (Header) holder.first;
        this.body = (Body) holder.second;
        this.left = (Section) holder.third;
        this.right = (Section) holder.fourth;
        this.trailer = (Section) holder.fifth;
    }
}
