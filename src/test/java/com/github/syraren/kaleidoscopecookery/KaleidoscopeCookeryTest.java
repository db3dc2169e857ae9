/*
 * Exercises the whole mod in a ServerLevel the way a player would. Blocks are placed and clicked
 * through ServerPlayerGameMode or the block's own useItemOn, and the level is ticked. Results are
 * compared as counts, states, drops, sounds, particles and HUD draws, usually gathered into one
 * list per assertEquals. Each test gets its own level and positions a, b and c, a row of three
 * blocks running east.
 */
package com.github.syraren.kaleidoscopecookery;

import static com.github.syraren.kaleidoscopecookery.block.kitchen.KitchenShelfBlock.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.item.Items.STICK;
import static org.junit.jupiter.api.Assertions.*;

import com.github.syraren.kaleidoscopecookery.advancements.critereon.ModEventTriggerType;
import com.github.syraren.kaleidoscopecookery.block.decoration.CandiedSkewerBlock;
import com.github.syraren.kaleidoscopecookery.block.kitchen.SteamerBlock;
import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.*;
import com.github.syraren.kaleidoscopecookery.init.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

// Loads the mod once, on the client side, and plays each job in a level as a player does.
class KaleidoscopeCookeryTest {
    static {
        // Runs once when the class loads; a reflective failure becomes an initializer error, so no
        // test runs against a half-loaded mod.
        try {
            ModLoader.load(KaleidoscopeCookery.class, Dist.CLIENT);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * JUnit makes a new instance per test method, so no blocks, entities, sounds or packets carry
     * over between tests.
     */
    final ServerLevel level = new ServerLevel();
    final BlockPos a = new BlockPos(0, 64, 0), b = a.relative(EAST), c = b.relative(EAST);
    final Item skewer = ModItems.CANDIED_GLOW_BERRY_SKEWER.get();

    @SuppressWarnings("unchecked")
    static <T> T place(Level level, BlockPos pos, Block block) {
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        return (T) level.getBlockEntity(pos);
    }

    static Player player(Level level, Item item, int count) {
        Player player = new Player(level);
        // A count of 0, or AIR, leaves the main hand empty; this is how the tests make an
        // empty-handed player.
        player.setItemInHand(MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    static InteractionResult click(Player player, BlockPos pos, Direction face) {
        return ServerPlayerGameMode.useItemOn(player, player.level(), player.getMainHandItem(), MAIN_HAND, new BlockHitResult(pos, face));
    }

    // The block's own use, skipped by a sneaking click with an item.
    static void use(Player player, BlockPos pos, InteractionHand hand) {
        // The hit result is null, so this works only for blocks whose useItemOn never reads it, as
        // SteamerBlock's does not.
        player.level().getBlockState(pos).getBlock().useItemOn(player.getItemInHand(hand), player.level().getBlockState(pos), player.level(), pos, player, hand, null);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    List<Integer> dropped(Item item) {
        // Every entity in the level is cast to ItemEntity, so any other entity would throw; counts
        // come back in spawn order.
        return level.entities.stream().map(e -> ((ItemEntity) e).getItem()).filter(s -> s.is(item)).map(ItemStack::getCount).toList();
    }

    // The HUD layers' draws in a 200 x 100 GUI.
    List<GuiGraphics.Draw> hud(BlockPos pos) {
        // A new local player and a hit on the block's top face are set before each render, so the
        // layers draw for this block.
        Minecraft.getInstance().player = new LocalPlayer(level);
        Minecraft.getInstance().hitResult = new BlockHitResult(pos, UP);
        GuiGraphics graphics = new GuiGraphics(200, 100);
        Minecraft.getInstance().guiLayers.values().forEach(layer -> layer.render(graphics, DeltaTracker.ZERO));
        return graphics.draws();
    }

    static <T> List<T> ours(Registry<T> registry) {
        // Keeps only this mod's ids and sorts them by path, so lists are alphabetical, with
        // candied_glow_berry_skewer before kitchen_shelf.
        return registry.keySet().stream().filter(id -> id.namespace().equals(KaleidoscopeCookery.MOD_ID)).sorted(Comparator.comparing(ResourceLocation::path)).map(registry::get).toList();
    }

    static <T> List<String> ids(Registry<T> registry) {
        return ours(registry).stream().map(value -> registry.getKey(value).path()).toList();
    }

    KitchenShelfBlockEntity shelf(BlockPos pos, Item item, int count) {
        KitchenShelfBlockEntity shelf = place(level, pos, ModBlocks.KITCHEN_SHELF.get());
        // Slot 0 gets the stack. A count of 0 is an empty stack, so shelf(a, STICK, 0) leaves the
        // shelf empty.
        shelf.getItemHandler().insertItem(0, new ItemStack(item, count), false);
        return shelf;
    }

    int count(BlockPos pos) {
        return ((KitchenShelfBlockEntity) level.getBlockEntity(pos)).getStoredStack().getCount();
    }

    @Test
    void loadingRegistersEverything() {
        // Registers are compared in the order block, block entity type, item, sound, particle; any
        // new registration changes this string.
        assertEquals("[candied_glow_berry_skewer, candied_glow_berry_skewer_side, kitchen_shelf, rice_crop, steamer][kitchen_shelf, steamer]"
                + "[candied_glow_berry_skewer, kitchen_shelf, oil, rice, steamer][block.kitchen_shelf][cooking]",
                "" + ids(BLOCK) + ids(BLOCK_ENTITY_TYPE) + ids(ITEM) + ids(SOUND_EVENT) + ids(PARTICLE_TYPE));
        assertEquals("[kaleidoscope_cookery:kitchen_shelf, kaleidoscope_cookery:steamer]", Minecraft.getInstance().guiLayers.keySet().toString());
        // assertSame: the capability returns the shelf's own handler object, as the constructor's
        // lambda hands it out.
        assertSame(shelf(a, STICK, 0).getItemHandler(), level.getCapability(Capabilities.ItemHandler.BLOCK, a, null));
    }

    @Test
    void tooltipsAndLangNameEveryItemAndBlock() throws Exception {
        List<Component> tooltips = new ArrayList<>();
        Set<String> keys = new TreeSet<>();
        for (Item item : ours(ITEM)) {
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, tooltips, TooltipFlag.NORMAL);
            keys.add(item.getDescriptionId());
        }
        ours(BLOCK).forEach(block -> keys.add(block.getDescriptionId()));
        tooltips.forEach(line -> keys.add(line.key()));
        // Only oil and the skewer add a tooltip line.
        assertEquals("[Component[key=tooltip.kaleidoscope_cookery.candied_glow_berry_skewer, styles=[DARK_GRAY, ITALIC]], "
                + "Component[key=tooltip.kaleidoscope_cookery.oil, styles=[DARK_GRAY, ITALIC]]]", tooltips.toString());
        String lang = new String(getClass().getResourceAsStream("/assets/kaleidoscope_cookery/lang/en_us.json").readAllBytes());
        // Each language line with a colon yields its first quoted string, so "a.b": "Text" gives
        // a.b. The sets must match both ways, so a missing key or an unused one fails.
        assertEquals(keys, new TreeSet<>(lang.lines().filter(line -> line.contains(":")).map(line -> line.split("\"")[1]).toList()));
    }

    @Test
    void placedShelvesJoinRowsUnlessSneaking() {
        level.setBlockAndUpdate(a.below(), Blocks.STONE.defaultBlockState());
        Player player = player(level, ModItems.KITCHEN_SHELF.get(), 3);
        // The first click on the stone's top places a shelf at a. Clicking a's east face then
        // places one at b, which joins a as LEFT and RIGHT.
        click(player, a.below(), UP);
        click(player, a, EAST);
        // While sneaking, the shelf placed at c stays SINGLE instead of joining the row.
        player.setShiftKeyDown(true);
        click(player, b, EAST);
        assertEquals(List.of(Part.LEFT, Part.RIGHT, Part.SINGLE), List.of(a, b, c).stream().map(pos -> level.getBlockState(pos).getValue(PART)).toList());
        level.destroyBlock(a, false);
        // Breaking a turns the remaining shelf at b back into SINGLE.
        assertEquals(Part.SINGLE, level.getBlockState(b).getValue(PART));
    }

    @Test
    void shelfStoresUpTo256OfOneItemAndGivesThemOutInStacks() {
        shelf(a, STICK, 0);
        Player player = player(level, STICK, 64);
        click(player, a, NORTH);
        player.setShiftKeyDown(true);
        use(player, a, MAIN_HAND);
        player.setItemInHand(MAIN_HAND, new ItemStack(STICK, 250));
        // The shelf took 64 from the first click and 250 - 58 = 192 here, reaching 64 + 192 = 256.
        use(player, a, MAIN_HAND);
        use(player, a, OFF_HAND);
        // The oil click leaves the count at 256.
        click(player(level, ModItems.OIL.get(), 1), a, NORTH);
        assertEquals(List.of(256, 58, 3), List.of(count(a), player.getMainHandItem().getCount(), Collections.frequency(level.sounds, SoundEvents.WOOD_HIT)));
        click(player(level, Items.AIR, 0), a, NORTH);
        player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        click(player, a, NORTH);
        // The drops add up to 1 + 64 + 64 + 64 + 63 = 256, the shelf's whole store, given out over
        // the two empty-handed clicks.
        assertEquals(List.of(1, 64, 64, 64, 63), dropped(STICK));
    }

    @Test
    void poweringTheRowDispensesOnceFromEachShelfFourTicksLater() {
        shelf(a, STICK, 5);
        shelf(b, STICK, 5);
        level.setBlockAndUpdate(a.below(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(b.below(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        // Three ticks after power nothing has dropped; the fourth tick dispenses.
        tick(3);
        assertTrue(level.entities.isEmpty());
        tick(1);
        // Stone placed beside the row later is a neighbor change, yet ten more ticks dispense
        // nothing more; each shelf goes from 5 to 4 only once.
        level.setBlockAndUpdate(c, Blocks.STONE.defaultBlockState());
        tick(10);
        // The first of the two sounds is the shelf's own, and 12 particles are recorded in total.
        assertEquals(List.of(4, 4, ModSounds.BLOCK_KITCHEN_SHELF.get(), 2, 12), List.of(count(a), count(b), level.sounds.getFirst(), level.sounds.size(), level.particles.size()));
    }

    @Test
    void shelfRestocksFromSidesButNotThroughItsFrontNorFromShelves() {
        shelf(b, STICK, 0);
        shelf(a, STICK, 7);
        // One chest sits at c, east of b; the other sits north of b.
        for (BlockPos pos : List.of(c, b.relative(NORTH))) {
            ChestBlockEntity chest = place(level, pos, Blocks.CHEST);
            chest.items.insertItem(0, new ItemStack(STICK, 40), false);
        }
        tick(83);
        // After 83 ticks b holds 16 sticks while the neighboring shelf a still holds 7.
        assertEquals(List.of(16, 7), List.of(count(b), count(a)));
    }

    @Test
    void shelfSyncsShowsAndDropsMoreThanAStackAndDispensesMatches() {
        KitchenShelfBlockEntity client = place(new Level(true), a, ModBlocks.KITCHEN_SHELF.get()), shelf = shelf(a, STICK, 150);
        // The client copy is loaded from the last packet the server level sent.
        client.loadWithComponents(level.packets.getLast().getTag(), level.registryAccess());
        click(player(client.getLevel(), STICK, 1), a, NORTH);
        // The client keeps 150 after a click, and the HUD draws the stick icon and the count 150
        // at the same point.
        assertEquals("150 [Draw[what=minecraft:stick, x=92, y=58], Draw[what=150, x=92, y=58]]", client.getStoredStack().getCount() + " " + hud(a));
        // Breaking the 150-stick shelf drops 64 + 64 + 22, the first three stick entries below,
        // plus the shelf item.
        level.destroyBlock(a, true);
        shelf = shelf(a, STICK, 3);
        shelf(b, ModItems.OIL.get(), 1);
        assertFalse(shelf.dispenseMatching(List.of(new ItemStack(ModItems.RICE.get()))));
        assertTrue(shelf.dispenseMatching(List.of(new ItemStack(STICK), new ItemStack(STICK), new ItemStack(ModItems.OIL.get()))));
        // The matching call adds one stick and one oil to the drops; the rice call changed
        // nothing.
        assertEquals("[64, 64, 22, 1][1][1]", "" + dropped(STICK) + dropped(ModItems.OIL.get()) + dropped(ModItems.KITCHEN_SHELF.get()));
    }

    @Test
    void steamerHeatsHoldsEightFoodsShowsSavesGivesBackAndDrops() {
        level.setBlockAndUpdate(a.below(), Blocks.CAMPFIRE.defaultBlockState().setValue(BlockStateProperties.LIT, true));
        // The steamer in level is placed while the campfire is lit. loaded sits in a separate
        // level and only receives data through loadWithComponents.
        SteamerBlockEntity loaded = place(new Level(false), a, ModBlocks.STEAMER.get()), steamer = place(level, a, ModBlocks.STEAMER.get());
        int lit = level.getBlockState(a).getValue(SteamerBlock.LIT_LEVEL);
        // Putting the campfire out is a neighbor change, so lit_level drops from 1 to 0.
        level.setBlockAndUpdate(a.below(), Blocks.CAMPFIRE.defaultBlockState().setValue(BlockStateProperties.LIT, false));
        Player player = player(level, skewer, 9), creative = player(level, skewer, 1);
        creative.setCreative(true);
        click(creative, a, UP);
        for (int i = 0; i < 8; i++) {
            // The creative click fills one slot and keeps its stack. The player's eight clicks
            // fill the other seven, and the last is refused, leaving 9 - 7 = 2.
            click(player, a, UP);
        }
        loaded.loadWithComponents(level.packets.getLast().getTag(), level.registryAccess());
        assertEquals(List.of(1, 0, InteractionResult.PASS, 2, 1, steamer.getItems().toString()), List.of(lit, level.getBlockState(a).getValue(SteamerBlock.LIT_LEVEL),
                click(player(level, STICK, 1), a, UP), player.getMainHandItem().getCount(), creative.getMainHandItem().getCount(), loaded.getItems().toString()));
        // One draw per slot, in two rows of four spaced 20 apart.
        assertEquals("[62,54, 82,54, 102,54, 122,54, 62,74, 82,74, 102,74, 122,74]", hud(a).stream().map(draw -> draw.x() + "," + draw.y()).toList().toString());
        Player taker = player(level, Items.AIR, 0);
        click(taker, a, UP);
        // The empty-handed click takes all eight into the inventory; a second one finds nothing
        // and passes.
        assertEquals(List.of(8, InteractionResult.PASS), List.of(taker.getInventory().countItem(skewer), click(player(level, Items.AIR, 0), a, UP)));
        click(player, a, UP);
        level.destroyBlock(a, true);
        // After one skewer is put back, breaking drops the steamer and that single skewer.
        assertEquals(List.of(List.of(1), List.of(1)), List.of(dropped(ModItems.STEAMER.get()), dropped(skewer)));
    }

    @Test
    void sneakingPlacesSkewersUprightOnTopAndSidewaysOnSides() {
        level.setBlockAndUpdate(a.below(), Blocks.STONE.defaultBlockState());
        Player player = player(level, skewer, 5);
        // A yaw of 180 makes the upright skewer at a face SOUTH.
        player.setYRot(180);
        click(player, a.below(), UP);
        player.setShiftKeyDown(true);
        click(player, a.below(), DOWN);
        click(player, a.below(), UP);
        click(player, a.below(), EAST);
        // The sneaking click on the stone's east face places the side skewer at b.below() facing
        // EAST; across the four clicks the hand goes from 5 to 3.
        assertEquals(List.of(SOUTH, EAST, ModBlocks.CANDIED_GLOW_BERRY_SKEWER_SIDE.get(), 3), List.of(level.getBlockState(a).getValue(HorizontalDirectionalBlock.FACING),
                level.getBlockState(b.below()).getValue(HorizontalDirectionalBlock.FACING), level.getBlockState(b.below()).getBlock(), player.getMainHandItem().getCount()));
    }

    @Test
    void skewerBlockTakesUpToTwelveAndGivesThemBackOneByOne() {
        CandiedSkewerBlock upright = ModBlocks.CANDIED_GLOW_BERRY_SKEWER.get();
        place(level, a, upright);
        Player player = player(level, skewer, 20), creative = player(level, skewer, 1), empty = player(level, Items.AIR, 0);
        creative.setCreative(true);
        click(creative, a, UP);
        for (int i = 0; i < 11; i++) {
            // The creative click plus eleven from the player fill the block to 12, leaving the
            // player 9.
            click(player, a, UP);
        }
        use(player, a, OFF_HAND);
        int full = level.getBlockState(a).getValue(upright.getCountProperty());
        click(player(level, STICK, 1), a, UP);
        click(empty, a, UP);
        // The block ends at 10 with light 8. The player holds 10, the creative player still holds
        // 1, the empty-handed one holds 1, and one skewer lies on the ground.
        assertEquals(List.of(12, 10, 10, 1, 1, 1, 8), List.of(full, level.getBlockState(a).getValue(upright.getCountProperty()), player.getMainHandItem().getCount(),
                creative.getMainHandItem().getCount(), empty.getMainHandItem().getCount(), dropped(skewer).size(), level.getBlockState(a).getLightEmission()));
        // A minX of -0.25 reaches a quarter block past the block's west edge.
        assertEquals(-0.25, upright.getShape(level.getBlockState(a), level, a, null).minX());
        level.destroyBlock(a, true);
        place(level, a, upright);
        click(player(level, Items.AIR, 0), a, UP);
        // Breaking the block at 10 drops them as one stack of 10; on a fresh block, one
        // empty-handed click leaves air.
        assertEquals(List.of(1, 10, true), List.of(dropped(skewer).get(0), dropped(skewer).get(1), level.getBlockState(a).isAir()));
    }

    @Test
    void skewerKnocksBackMakesServerTargetsGlowAndLeavesAStickWhenEaten() {
        Player eater = new Player(level), target = new Player(level), clientTarget = new Player(new Level(true));
        // One hit lands on a server-side target and one on a client-side target; only the server
        // one gains Glowing.
        skewer.hurtEnemy(new ItemStack(skewer), target, eater);
        skewer.hurtEnemy(new ItemStack(skewer), clientTarget, eater);
        var knockback = skewer.getDefaultAttributeModifiers().modifiers().getFirst();
        // Eating the last skewer returns a stick. Eating one of two returns the remaining skewer
        // and puts a stick in the eater's inventory, whose stick count is then 1.
        assertEquals("3.0 MAINHAND 100 null 1 minecraft:stick 1 kaleidoscope_cookery:candied_glow_berry_skewer 1",
                knockback.modifier().amount() + " " + knockback.slot() + " " + target.getEffect(MobEffects.GLOWING).getDuration() + " " + clientTarget.getEffect(MobEffects.GLOWING)
                        + " " + skewer.finishUsingItem(new ItemStack(skewer), level, eater) + " " + skewer.finishUsingItem(new ItemStack(skewer, 2), level, eater)
                        + " " + eater.getInventory().countItem(STICK));
    }

    @Test
    void oilBurnsRiceKeepsItsNameAndPlantsAndTriggerIdsAreUnique() throws Exception {
        // Rice keeps an item description id rather than the crop block's, and oil burns for 1600
        // ticks.
        assertEquals("item.kaleidoscope_cookery.rice 1600", ModItems.RICE.get().getDescriptionId() + " " + ModItems.OIL.get().getBurnTime(new ItemStack(ModItems.OIL.get()), null));
        level.setBlockAndUpdate(a.below(), Blocks.STONE.defaultBlockState());
        click(player(level, ModItems.RICE.get(), 1), a.below(), UP);
        assertTrue(level.getBlockState(a).is(ModBlocks.RICE_CROP.get()));
        Set<Object> ids = new HashSet<>();
        for (var field : ModEventTriggerType.class.getFields()) {
            // Every public field of ModEventTriggerType must hold a distinct value; a duplicate
            // fails with the field's name.
            assertTrue(ids.add(field.get(null)), field.getName());
        }
    }
}
