/**
 * Treats parameters and method return values in this package as non-null unless annotated.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.github.syraren.kaleidoscopecookery.block.kitchen;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
