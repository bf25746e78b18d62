// Stand-in for androidx.lifecycle CreationExtras as SdkBridge names it (the same extras map as v1.c_2).
package v1;

public abstract class b_2 extends c_2 {
}
