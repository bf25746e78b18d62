/*
 * Draws splash video frames with transparency using OpenGL ES 2.0 on a GLSurfaceView's GL thread.
 * onSurfaceCreated makes an external texture and a program whose fragment shader is generated from
 * the AlphaVideoConfig. It then wraps the texture in a SurfaceTexture and a Surface, which go to
 * onSurface for the decoder. Each new frame fires onFrame, and onDrawFrame latches the newest
 * image and draws it on a full-viewport quad. ready and the texel sizes are volatile, so writes
 * from other threads are seen on the GL thread.
 */
package app.splash.video;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the decoded video frames (an external OES texture fed through a SurfaceTexture) as one
 * blended quad; the fragment shader is built from the config's mode, regions and thresholds.
 */
public final class AlphaVideoRenderer implements GLSurfaceView.Renderer {
    /**
     * Maps the clip-space quad to a top-down vUv from 0 to 1. Corner (-1, 1) gets vUv (0, 0), and
     * corner (1, -1) gets (1, 1).
     */
    private static final String VERTEX = "attribute vec2 aPos;\nvarying vec2 vUv;\n"
            + "void main() { vUv = vec2(aPos.x + 1.0, 1.0 - aPos.y) * 0.5; gl_Position = vec4(aPos, 0.0, 1.0); }\n";

    public final AlphaVideoConfig config;
    public final kotlin.jvm.functions.Function0 onFrame;
    public final kotlin.jvm.functions.Function1 onSurface;
    public volatile boolean ready;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    /** One source pixel in frame units (set from the video size), for the denoise neighbours. */
    public volatile float texelWidth = 1f / 720, texelHeight = 1f / 1280;

    private final float[] texMatrix = new float[16];
    /**
     * Four vertices of two 4-byte floats each make 32 bytes. The order bottom-left, bottom-right,
     * top-left, top-right forms a two-triangle strip.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    private int program;

    public AlphaVideoRenderer(AlphaVideoConfig config, kotlin.jvm.functions.Function0 onFrame, kotlin.jvm.functions.Function1 onSurface) {
        this.config = config;
        this.onFrame = onFrame;
        this.onSurface = onSurface;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // This one filter applies to every sample, colour included. Nearest filtering reads exact
        // source pixels instead of blending neighbours into the mask.
        int filter = config.alphaSampleNearest ? GLES20.GL_NEAREST : GLES20.GL_LINEAR;
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        // Clamping stops the edge and neighbour lookups from wrapping around to the opposite side
        // of the frame.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentShader(config)));
        GLES20.glLinkProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // The blend factors are ONE and ONE_MINUS_SRC_ALPHA because the shader writes
        // premultiplied colour.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        surfaceTexture = new SurfaceTexture(textures[0]);
        // The listener can fire off the GL thread; it only notifies, while updateTexImage stays in
        // onDrawFrame, on the thread that owns the GL context.
        surfaceTexture.setOnFrameAvailableListener(texture -> onFrame.invoke());
        surface = new Surface(surfaceTexture);
        // ready is set before the Surface is handed out, so draws can latch frames as soon as the
        // decoder starts writing.
        ready = true;
        onSurface.invoke(surface);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The surface is cleared to transparent black every frame, so nothing shows before the
        // surface exists or where alpha is 0.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        SurfaceTexture texture = surfaceTexture;
        if (!ready || texture == null) {
            return;
        }
        // Latches the newest decoded frame. The transform matrix can change from frame to frame,
        // so it is read again on every draw.
        texture.updateTexImage();
        texture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uTexel"), texelWidth, texelHeight);
        int position = GLES20.glGetAttribLocation(program, "aPos");
        // The buffer is rewound because put left its position at the end, and
        // glVertexAttribPointer reads from the current position.
        quad.position(0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
    }

    /** Premultiplied output: colour from rgbRegion, alpha as the mode says, or one channel alone for a preview. */
    static String fragmentShader(AlphaVideoConfig c) {
        // at(r, d) maps vUv into region r plus offset d, flips y into texture space and applies
        // the SurfaceTexture matrix. For example, region (0.5, 0, 0.5, 1) at vUv (0.2, 0.3) gives
        // frame point (0.6, 0.3), which is texture point (0.6, 0.7) before the matrix.
        StringBuilder s = new StringBuilder("#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
                + "uniform samplerExternalOES uTex;\nuniform mat4 uTexMatrix;\nuniform vec2 uTexel;\nvarying vec2 vUv;\n"
                // a region (left, top, width, height) of the frame, top-down, moved by d frame units
                + "vec4 at(vec4 r, vec2 d) { vec2 p = r.xy + vUv * r.zw + d;"
                + " return texture2D(uTex, (uTexMatrix * vec4(p.x, 1.0 - p.y, 0.0, 1.0)).xy); }\n");
        if (c.mode == AlphaVideoMode.PACKED_ALPHA) {
            // The mask reads only the green channel of the alpha region; alphaInverted makes dark
            // mask pixels opaque.
            s.append("float mask(vec2 d) { float a = at(").append(vec(c.alphaRegion)).append(", d).g; return ")
                    .append(c.alphaInverted ? "1.0 - a" : "a").append("; }\n");
        }
        s.append("void main() {\nvec3 rgb = at(").append(vec(c.rgbRegion)).append(", vec2(0.0)).rgb;\n");
        if (c.mode == AlphaVideoMode.PACKED_ALPHA) {
            s.append("float a = mask(vec2(0.0));\n");
            // Denoising runs before the threshold and feather are applied. With threshold 0.1 and
            // support 0.3, an alpha of 0.05 becomes 0 when its neighbours average 0.2, and it
            // stays 0.05 when they average 0.4.
            if (c.alphaDenoise) {
                // a faint alpha pixel stays only where its four neighbours carry enough alpha
                s.append("if (a < ").append(num(c.alphaDenoiseThreshold)).append(") { float n = (mask(vec2(uTexel.x, 0.0))"
                        + " + mask(vec2(-uTexel.x, 0.0)) + mask(vec2(0.0, uTexel.y)) + mask(vec2(0.0, -uTexel.y))) * 0.25;"
                        + " if (n < ").append(num(c.alphaDenoiseSupportThreshold)).append(") a = 0.0; }\n");
            }
            edge(s, c.alphaThreshold, c.alphaFeather);
        } else if (c.mode == AlphaVideoMode.LUMA_KEY) {
            // Uses Rec. 601 luma weights, so pure red has alpha 0.299.
            s.append("float a = dot(rgb, vec3(0.299, 0.587, 0.114));\n");
            edge(s, c.lumaThreshold, c.lumaFeather);
        } else {
            s.append("float a = 1.0;\n");
        }
        // The preview modes draw colour fully opaque, or alpha as grey, ignoring transparency.
        if (c.previewMode == PreviewMode.RGB) {
            s.append("gl_FragColor = vec4(rgb, 1.0);\n}\n");
        } else if (c.previewMode == PreviewMode.ALPHA) {
            s.append("gl_FragColor = vec4(vec3(a), 1.0);\n}\n");
        } else {
            // Colour that is already premultiplied is output as is; straight colour is multiplied
            // by a to match the ONE blend factor.
            s.append("gl_FragColor = vec4(").append(c.rgbPremultiplied ? "rgb" : "rgb * a")
                    .append(", a);\n}\n");
        }
        return s.toString();
    }

    /** Alpha below threshold is cut; a feather ramps it up over that width instead of a hard step. */
    private static void edge(StringBuilder s, float threshold, float feather) {
        // A feather takes precedence over a bare threshold. Threshold 0.2 with feather 0.1 gives
        // smoothstep(0.2, 0.3, a), which maps 0.25 to 0.5. With no feather, alpha below 0.2
        // becomes 0 and anything else becomes 1. When both are 0, alpha is left unchanged.
        if (feather > 0f) {
            s.append("a = smoothstep(").append(num(threshold)).append(", ").append(num(threshold + feather)).append(", a);\n");
        } else if (threshold > 0f) {
            s.append("a = step(").append(num(threshold)).append(", a);\n");
        }
    }

    private static String vec(AlphaVideoRegion r) {
        return "vec4(" + num(r.left) + ", " + num(r.top) + ", " + num(r.width) + ", " + num(r.height) + ")";
    }

    private static String num(float v) {
        // Locale.ROOT keeps the decimal point that GLSL requires. Five decimals also make every
        // value a float literal, so 1 becomes 1.00000.
        return String.format(Locale.ROOT, "%.5f", v);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // On a failed compile the driver's info log goes to the SplashVideo log, and the shader id
        // is returned as usual.
        if (status[0] == 0) {
            Log.e("SplashVideo", "shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
