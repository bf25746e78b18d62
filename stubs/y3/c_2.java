// Stand-in for an R8-merged class: Compose animation-core's single-spec Animations (ctor (float): one spring for every
// component). UB adds the flow roles K0_2.kt uses.
package y3;

public class c_2 implements m.o_2 {
    private m.u_2 spring;

    public c_2(float dampingRatio) {
        // 0.01 is Compose's default spring visibility threshold
        this.spring = new m.u_2(dampingRatio, 0.01f);
    }

    @Override
    public m.t_2 get(int index) {
        return spring;
    }
}
