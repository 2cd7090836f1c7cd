// Stand-in for the game's renderer: keeps what was drawn instead of drawing it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    /** The last buffer begun. */
    public static BufferBuilder last;

    public final Identifier texture;
    /** Each vertex: x, y, z, u, v, red, green, blue, alpha. */
    public final List<float[]> vertices = new ArrayList<>();

    private BufferBuilder(Identifier texture) {
        this.texture = texture;
    }

    /** Fails on a texture that no jar holds, where the game would show the missing texture. */
    public static BufferBuilder begin(Identifier texture) {
        if (BufferBuilder.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        return last = new BufferBuilder(texture);
    }

    public BufferBuilder addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {p.x, p.y, p.z, 0, 0, 0, 0, 0, 0});
        return this;
    }

    public BufferBuilder setUv(float u, float v) {
        return set(3, u, v);
    }

    public BufferBuilder setColor(float red, float green, float blue, float alpha) {
        return set(5, red, green, blue, alpha);
    }

    private BufferBuilder set(int from, float... values) {
        System.arraycopy(values, 0, vertices.get(vertices.size() - 1), from, values.length);
        return this;
    }
}
