// Stand-in for Compose UI text ShaderBrushSpan (brush and the size state it draws at).
package app.text;

import android.graphics.Shader;

public class ShaderSpan {
    public abstract static class Brush {
        public abstract Shader createShader(long size);
    }

    public final Brush brush;
    public final app.task.ListenableValue size;

    public ShaderSpan(Brush brush, app.task.ListenableValue size) {
        this.brush = brush;
        this.size = size;
    }
}
