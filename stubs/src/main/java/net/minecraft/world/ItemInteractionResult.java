// Minecraft stand-in.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS(InteractionResult.SUCCESS), CONSUME(InteractionResult.CONSUME), PASS_TO_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS);

    private final InteractionResult result;

    ItemInteractionResult(InteractionResult result) { this.result = result; }
    public InteractionResult result() { return result; }
}
