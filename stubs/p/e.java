// Stand-in for a Compose foundation Interaction (the one emitted second by the interaction jobs).
package p;

public class e {
}
