// Minecraft stand-in.
package net.minecraft;

import java.lang.annotation.*;

@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface MethodsReturnNonnullByDefault {
}
