// Stand-in for Minecraft.
package net.minecraft;

import java.lang.annotation.*;

@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface MethodsReturnNonnullByDefault {
}
