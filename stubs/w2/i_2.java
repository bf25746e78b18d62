// Stand-in for GMS api.internal connection callbacks / failure listener (no member is called here).
package w2;

public interface i_2 {
}
