// Stand-in for Glide's BaseRequestOptions: loads here take no options, so none are kept.
package p4;

public class a_2 {
    /** apply */
    public a_2 a(a_2 other) {
        return this;
    }

    /** set */
    public a_2 l(Object option, Object value) {
        return this;
    }
}
