// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_638 {
    public final Set<class_2338> blocks = new HashSet<>();
    public long time;

    public long method_8510() { return time; }
    /**
     * In this stub, solidity comes only from membership in the blocks set, not from real block
     * states.
     */
    public class_2680 method_8320(class_2338 pos) { return new class_2680(blocks.contains(pos)); }
}
