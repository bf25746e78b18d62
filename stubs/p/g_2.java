// Stand-in for a Compose foundation Interaction (the one emitted first by the interaction jobs).
package p;

public class g_2 {
}
