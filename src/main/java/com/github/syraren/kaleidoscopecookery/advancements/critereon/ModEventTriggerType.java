/*
 * Gathers fixed event keys as string constants, each value being the lower-case snake_case
 * spelling of its field name, so callers share one compile-time constant instead of repeating the
 * literal.
 */
package com.github.syraren.kaleidoscopecookery.advancements.critereon;

/**
 * Interface fields are implicitly public, static and final, so the twenty keys are read through
 * the type itself; a new key should keep the same name-to-value pattern.
 */
public interface ModEventTriggerType {
    String USE_CHOPPING_BOARD = "use_chopping_board";
    String USE_HOE_ON_WATER_FIELD = "use_hoe_on_water_field";
    String USE_CATERPILLAR_FEED_CHICKEN = "use_caterpillar_feed_chicken";
    String PLACE_FISH_IN_RICE_FIELD = "place_fish_in_rice_field";
    String LIT_THE_STOVE = "lit_the_stove";
    String PLACE_POT_ON_HEAT_SOURCE = "place_pot_on_heat_source";
    String PUT_OIL_IN_POT = "put_oil_in_pot";
    String STIR_FRY_IN_POT = "stir_fry_in_pot";
    String HURT_WHEN_TAKEOUT_FROM_POT = "hurt_when_takeout_from_pot";
    String PLACE_STOCKPOT_ON_HEAT_SOURCE = "place_stockpot_on_heat_source";
    String PUT_SOUP_BASE_IN_STOCKPOT = "put_soup_base_in_stockpot";
    String USE_LID_ON_STOCKPOT = "use_lid_on_stockpot";
    String HURT_WHEN_TAKEOUT_FROM_STOCKPOT = "hurt_when_takeout_from_stockpot";
    String PLACE_SCARECROW = "place_scarecrow";
    String PLACE_HEAD_ON_SCARECROW = "place_head_on_scarecrow";
    String DRIVE_THE_MILLSTONE = "drive_the_millstone";
    String PULL_THE_DOUGH = "pull_the_dough";
    String USE_STEAMER = "use_steamer";
    String MEAT_BUNS_BEAT_DOGS = "meat_buns_beat_dogs";
    String USE_TRANSMUTATION_LUNCH_BAG = "use_transmutation_lunch_bag";
}
