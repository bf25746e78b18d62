// Stand-in for a library marker interface that SdkBridge implements (no member is used).
package n3;

public interface a_2 {
}
