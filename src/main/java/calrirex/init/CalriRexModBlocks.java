/*
 * Declares every block of the mod as a deferred registry entry under the magic_stone namespace, so
 * the Block objects are built when the block registry event fires, not when this class loads. Each
 * public constant comes from the private register helper, which hands an id path and a constructor
 * reference to the shared REGISTRY together with a fresh default Properties. A block is reached
 * through its constant's get() once registration has run; until then the constants are only
 * handles.
 */
package calrirex.init;

import java.util.function.Function;

import calrirex.block.AbyssalEnergyBlockBlock;
import calrirex.block.AbyssalEnergyGrassBlock;
import calrirex.block.AbyssalEnergyLiquidBlock;
import calrirex.block.Abyssal_EnergyButtonBlock;
import calrirex.block.Abyssal_EnergyFenceBlock;
import calrirex.block.Abyssal_EnergyFenceGateBlock;
import calrirex.block.Abyssal_EnergyLeavesBlock;
import calrirex.block.Abyssal_EnergyLogBlock;
import calrirex.block.Abyssal_EnergyPlanksBlock;
import calrirex.block.Abyssal_EnergyPressurePlateBlock;
import calrirex.block.Abyssal_EnergySlabBlock;
import calrirex.block.Abyssal_EnergyStairsBlock;
import calrirex.block.Abyssal_EnergyWoodBlock;
import calrirex.block.BlueNebulaBlock;
import calrirex.block.DimensionCrack1Block;
import calrirex.block.DimensionCrack2Block;
import calrirex.block.DimensionCrack3Block;
import calrirex.block.DimensionCrack4Block;
import calrirex.block.DreamLanternFlowerBlock;
import calrirex.block.DreamlandDimensionPortalBlock;
import calrirex.block.DreamlandDirtBlock;
import calrirex.block.DreamlandFlowerBlock;
import calrirex.block.DreamlandGlassBlock;
import calrirex.block.DreamlandGlassDoorBlock;
import calrirex.block.DreamlandGlassPaneBlock;
import calrirex.block.DreamlandGlassRodBlock;
import calrirex.block.DreamlandGlassStabBlock;
import calrirex.block.DreamlandGlassStairsBlock;
import calrirex.block.DreamlandGrassBlock;
import calrirex.block.DreamlandGrassBlockBlock;
import calrirex.block.DreamlandWaterBlock;
import calrirex.block.DreamlandYoungTreeBlock;
import calrirex.block.GreenNebulaBlock;
import calrirex.block.MagicOreBlock;
import calrirex.block.ManjusakaBlock;
import calrirex.block.MoonSandBlock;
import calrirex.block.MysteriousCargoBlock;
import calrirex.block.NebulaBlock;
import calrirex.block.NebulaRodBlock;
import calrirex.block.OrangeNebulaBlock;
import calrirex.block.OriginLeavesBlock;
import calrirex.block.PurpleNebulaBlock;
import calrirex.block.RedNebulaBlock;
import calrirex.block.ReincarnationAltarActiveBlock;
import calrirex.block.ReincarnationAltarBlock;
import calrirex.block.RuinsBlockBlock;
import calrirex.block.SilentAltarActiveBlock;
import calrirex.block.SilentAltarBlock;
import calrirex.block.SilentButtonBlock;
import calrirex.block.SilentFenceBlock;
import calrirex.block.SilentFenceGateBlock;
import calrirex.block.SilentLeavesBlock;
import calrirex.block.SilentLogBlock;
import calrirex.block.SilentPlanksBlock;
import calrirex.block.SilentPressurePlateBlock;
import calrirex.block.SilentSlabBlock;
import calrirex.block.SilentStairsBlock;
import calrirex.block.SilentWoodBlock;
import calrirex.block.SilentWoodDoorBlock;
import calrirex.block.SoothingButtonBlock;
import calrirex.block.SoothingFenceBlock;
import calrirex.block.SoothingFenceGateBlock;
import calrirex.block.SoothingLeavesBlock;
import calrirex.block.SoothingLogBlock;
import calrirex.block.SoothingPlanksBlock;
import calrirex.block.SoothingPressurePlateBlock;
import calrirex.block.SoothingSlabBlock;
import calrirex.block.SoothingStairsBlock;
import calrirex.block.SoothingWoodBlock;
import calrirex.block.SoothingWoodDoorBlock;
import calrirex.block.SpaceBlockBlock;
import calrirex.block.SpatialRiftBlock;
import calrirex.block.SpatialRiftBlock1Block;
import calrirex.block.SpatialRiftBlock2Block;
import calrirex.block.SpatialRiftBlock3Block;
import calrirex.block.SpatialRiftBlock4Block;
import calrirex.block.SpatialRiftBlockBlock;
import calrirex.block.StardustSandBlock;
import calrirex.block.StargazerBlock;
import calrirex.block.StarwishDirtBlock;
import calrirex.block.StarwishGrassBlockBlock;
import calrirex.block.StrongDreamlandGlassBlock;
import calrirex.block.StrongDreamlandGlassDoorBlock;
import calrirex.block.StrongDreamlandGlassPaneBlock;
import calrirex.block.StrongDreamlandGlassRodBlock;
import calrirex.block.StrongDreamlandGlassStabBlock;
import calrirex.block.StrongDreamlandGlassStairsBlock;
import calrirex.block.UnknownBlockBlock;
import calrirex.block.WishingCobbblestoneStoneStabBlock;
import calrirex.block.WishingCobblestoneBlock;
import calrirex.block.WishingCobblestoneStairsBlock;
import calrirex.block.WishingStoneBlock;
import calrirex.block.WishingStoneBrickBlock;
import calrirex.block.WishingStoneStabBlock;
import calrirex.block.WishingStoneStairsBlock;
import calrirex.block.YellowNebulaBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All state is static. Every field is initialised in declaration order when the class is first
 * loaded, and that is also when every register call below runs.
 */
public class CalriRexModBlocks {
    /**
     * Must stay above all other fields. The initialisers below call register, which reads
     * REGISTRY, and Java runs static initialisers top to bottom, so a lower position would leave
     * it null at those calls and class loading would fail with an exception. Entries added to it
     * become blocks only after it has been registered on the mod event bus and the block registry
     * event fires; the resulting ids look like magic_stone:magic_ore.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("magic_stone");
    /**
     * Every constant follows this pattern. The string is the registry path, and the constructor
     * reference is the factory the register calls later with the Properties built in register. The
     * reference has to fit Function<BlockBehaviour.Properties, ? extends Block>, so every listed
     * class has a constructor taking those Properties. The path also keys the block's asset and
     * data files, and saved worlds store placed blocks by this id. Editing a string therefore
     * detaches existing saves and resources, while renaming the Java field or class does not.
     */
    public static final DeferredBlock<Block> MAGIC_ORE = register("magic_ore", MagicOreBlock::new);
    public static final DeferredBlock<Block> RUINS_BLOCK = register("ruins_block", RuinsBlockBlock::new);
    public static final DeferredBlock<Block> SPACE_BLOCK = register("space_block", SpaceBlockBlock::new);
    /**
     * The four numbered rift blocks, plus SPATIAL_RIFT and SPATIAL_RIFT_BLOCK just below, are six
     * independent registry entries with distinct ids. Nothing here links them as states or stages
     * of one block.
     */
    public static final DeferredBlock<Block> SPATIAL_RIFT_BLOCK_1 = register("spatial_rift_block_1", SpatialRiftBlock1Block::new);
    public static final DeferredBlock<Block> SPATIAL_RIFT_BLOCK_2 = register("spatial_rift_block_2", SpatialRiftBlock2Block::new);
    public static final DeferredBlock<Block> SPATIAL_RIFT_BLOCK_3 = register("spatial_rift_block_3", SpatialRiftBlock3Block::new);
    public static final DeferredBlock<Block> SPATIAL_RIFT_BLOCK_4 = register("spatial_rift_block_4", SpatialRiftBlock4Block::new);
    public static final DeferredBlock<Block> SPATIAL_RIFT = register("spatial_rift", SpatialRiftBlock::new);
    public static final DeferredBlock<Block> UNKNOWN_BLOCK = register("unknown_block", UnknownBlockBlock::new);
    public static final DeferredBlock<Block> SPATIAL_RIFT_BLOCK = register("spatial_rift_block", SpatialRiftBlockBlock::new);
    public static final DeferredBlock<Block> MYSTERIOUS_CARGO = register("mysterious_cargo", MysteriousCargoBlock::new);
    /**
     * Paths must be unique within this register: repeating one makes the register throw an
     * IllegalArgumentException during class initialisation. dreamland_grass_block and
     * dreamland_grass further down are different strings, so both are accepted. Paths must also be
     * valid resource location paths (lowercase letters, digits and _ - . /), or building the id
     * fails.
     */
    public static final DeferredBlock<Block> DREAMLAND_GRASS_BLOCK = register("dreamland_grass_block", DreamlandGrassBlockBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_DIRT = register("dreamland_dirt", DreamlandDirtBlock::new);
    public static final DeferredBlock<Block> MOON_SAND = register("moon_sand", MoonSandBlock::new);
    /**
     * Each wood shape is its own entry with its own class, from log through button, with the doors
     * added further down. Nothing derives stairs, slabs or fences from the planks, so a new shape
     * for one wood set needs both a new constant and a new class.
     */
    public static final DeferredBlock<Block> SOOTHING_LOG = register("soothing_log", SoothingLogBlock::new);
    public static final DeferredBlock<Block> SOOTHING_WOOD = register("soothing_wood", SoothingWoodBlock::new);
    public static final DeferredBlock<Block> SOOTHING_PLANKS = register("soothing_planks", SoothingPlanksBlock::new);
    public static final DeferredBlock<Block> SOOTHING_LEAVES = register("soothing_leaves", SoothingLeavesBlock::new);
    public static final DeferredBlock<Block> SOOTHING_STAIRS = register("soothing_stairs", SoothingStairsBlock::new);
    public static final DeferredBlock<Block> SOOTHING_SLAB = register("soothing_slab", SoothingSlabBlock::new);
    public static final DeferredBlock<Block> SOOTHING_FENCE = register("soothing_fence", SoothingFenceBlock::new);
    public static final DeferredBlock<Block> SOOTHING_FENCE_GATE = register("soothing_fence_gate", SoothingFenceGateBlock::new);
    public static final DeferredBlock<Block> SOOTHING_PRESSURE_PLATE = register("soothing_pressure_plate", SoothingPressurePlateBlock::new);
    public static final DeferredBlock<Block> SOOTHING_BUTTON = register("soothing_button", SoothingButtonBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GLASS = register("dreamland_glass", DreamlandGlassBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_FLOWER = register("dreamland_flower", DreamlandFlowerBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GRASS = register("dreamland_grass", DreamlandGrassBlock::new);
    /**
     * dreamland_water is also the path of a source fluid and of a fluid type, and
     * abyssal_energy_liquid below is shared the same way. These live in different registries, so
     * identical paths do not clash. This line passes only default Properties, so it does not tie
     * the block to the fluid of the same name.
     */
    public static final DeferredBlock<Block> DREAMLAND_WATER = register("dreamland_water", DreamlandWaterBlock::new);
    public static final DeferredBlock<Block> DREAM_LANTERN_FLOWER = register("dream_lantern_flower", DreamLanternFlowerBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_DIMENSION_PORTAL = register("dreamland_dimension_portal", DreamlandDimensionPortalBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS = register("strong_dreamland_glass", StrongDreamlandGlassBlock::new);
    public static final DeferredBlock<Block> WISHING_STONE = register("wishing_stone", WishingStoneBlock::new);
    public static final DeferredBlock<Block> WISHING_COBBLESTONE = register("wishing_cobblestone", WishingCobblestoneBlock::new);
    public static final DeferredBlock<Block> WISHING_STONE_BRICK = register("wishing_stone_brick", WishingStoneBrickBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_YOUNG_TREE = register("dreamland_young_tree", DreamlandYoungTreeBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GLASS_PANE = register("dreamland_glass_pane", DreamlandGlassPaneBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS_PANE = register("strong_dreamland_glass_pane", StrongDreamlandGlassPaneBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GLASS_STAIRS = register("dreamland_glass_stairs", DreamlandGlassStairsBlock::new);
    /**
     * Lookups by id match the exact string, so asset files and any code finding these blocks by
     * name must use the _stab suffix and every other path spelling exactly as written here.
     */
    public static final DeferredBlock<Block> DREAMLAND_GLASS_STAB = register("dreamland_glass_stab", DreamlandGlassStabBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS_STAB = register("strong_dreamland_glass_stab", StrongDreamlandGlassStabBlock::new);
    public static final DeferredBlock<Block> WISHING_STONE_STAIRS = register("wishing_stone_stairs", WishingStoneStairsBlock::new);
    public static final DeferredBlock<Block> WISHING_COBBLESTONE_STAIRS = register("wishing_cobblestone_stairs", WishingCobblestoneStairsBlock::new);
    public static final DeferredBlock<Block> WISHING_STONE_STAB = register("wishing_stone_stab", WishingStoneStabBlock::new);
    public static final DeferredBlock<Block> WISHING_COBBBLESTONE_STONE_STAB = register("wishing_cobbblestone_stone_stab", WishingCobbblestoneStoneStabBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GLASS_ROD = register("dreamland_glass_rod", DreamlandGlassRodBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS_ROD = register("strong_dreamland_glass_rod", StrongDreamlandGlassRodBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS_STAIRS = register("strong_dreamland_glass_stairs", StrongDreamlandGlassStairsBlock::new);
    public static final DeferredBlock<Block> SOOTHING_WOOD_DOOR = register("soothing_wood_door", SoothingWoodDoorBlock::new);
    public static final DeferredBlock<Block> DREAMLAND_GLASS_DOOR = register("dreamland_glass_door", DreamlandGlassDoorBlock::new);
    public static final DeferredBlock<Block> STRONG_DREAMLAND_GLASS_DOOR = register("strong_dreamland_glass_door", StrongDreamlandGlassDoorBlock::new);
    /**
     * REINCARNATION_ALTAR and REINCARNATION_ALTAR_ACTIVE further down are two separate blocks with
     * separate ids, not two states of one block. Any switch between them means placing the other
     * block in the world. The silent altar pair below is set up the same way.
     */
    public static final DeferredBlock<Block> REINCARNATION_ALTAR = register("reincarnation_altar", ReincarnationAltarBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_BLOCK = register("abyssal_energy_block", AbyssalEnergyBlockBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_LIQUID = register("abyssal_energy_liquid", AbyssalEnergyLiquidBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_GRASS = register("abyssal_energy_grass", AbyssalEnergyGrassBlock::new);
    /**
     * From here the class names carry an Abyssal_Energy prefix while the paths stay
     * abyssal_energy_…. Only the string decides the id, so the class name can differ freely.
     */
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_LOG = register("abyssal_energy_log", Abyssal_EnergyLogBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_WOOD = register("abyssal_energy_wood", Abyssal_EnergyWoodBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_PLANKS = register("abyssal_energy_planks", Abyssal_EnergyPlanksBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_LEAVES = register("abyssal_energy_leaves", Abyssal_EnergyLeavesBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_STAIRS = register("abyssal_energy_stairs", Abyssal_EnergyStairsBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_SLAB = register("abyssal_energy_slab", Abyssal_EnergySlabBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_FENCE = register("abyssal_energy_fence", Abyssal_EnergyFenceBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_FENCE_GATE = register("abyssal_energy_fence_gate", Abyssal_EnergyFenceGateBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_PRESSURE_PLATE = register("abyssal_energy_pressure_plate", Abyssal_EnergyPressurePlateBlock::new);
    public static final DeferredBlock<Block> ABYSSAL_ENERGY_BUTTON = register("abyssal_energy_button", Abyssal_EnergyButtonBlock::new);
    public static final DeferredBlock<Block> REINCARNATION_ALTAR_ACTIVE = register("reincarnation_altar_active", ReincarnationAltarActiveBlock::new);
    public static final DeferredBlock<Block> STARWISH_GRASS_BLOCK = register("starwish_grass_block", StarwishGrassBlockBlock::new);
    public static final DeferredBlock<Block> STARWISH_DIRT = register("starwish_dirt", StarwishDirtBlock::new);
    public static final DeferredBlock<Block> STARDUST_SAND = register("stardust_sand", StardustSandBlock::new);
    /**
     * Seven nebula entries follow: a plain one and six colours, each a separate block and class. A
     * new colour needs both a constant here and its class.
     */
    public static final DeferredBlock<Block> NEBULA = register("nebula", NebulaBlock::new);
    public static final DeferredBlock<Block> RED_NEBULA = register("red_nebula", RedNebulaBlock::new);
    public static final DeferredBlock<Block> ORANGE_NEBULA = register("orange_nebula", OrangeNebulaBlock::new);
    public static final DeferredBlock<Block> YELLOW_NEBULA = register("yellow_nebula", YellowNebulaBlock::new);
    public static final DeferredBlock<Block> GREEN_NEBULA = register("green_nebula", GreenNebulaBlock::new);
    public static final DeferredBlock<Block> BLUE_NEBULA = register("blue_nebula", BlueNebulaBlock::new);
    public static final DeferredBlock<Block> PURPLE_NEBULA = register("purple_nebula", PurpleNebulaBlock::new);
    public static final DeferredBlock<Block> SILENT_LOG = register("silent_log", SilentLogBlock::new);
    public static final DeferredBlock<Block> SILENT_WOOD = register("silent_wood", SilentWoodBlock::new);
    public static final DeferredBlock<Block> SILENT_PLANKS = register("silent_planks", SilentPlanksBlock::new);
    public static final DeferredBlock<Block> SILENT_LEAVES = register("silent_leaves", SilentLeavesBlock::new);
    public static final DeferredBlock<Block> SILENT_STAIRS = register("silent_stairs", SilentStairsBlock::new);
    public static final DeferredBlock<Block> SILENT_SLAB = register("silent_slab", SilentSlabBlock::new);
    public static final DeferredBlock<Block> SILENT_FENCE = register("silent_fence", SilentFenceBlock::new);
    public static final DeferredBlock<Block> SILENT_FENCE_GATE = register("silent_fence_gate", SilentFenceGateBlock::new);
    public static final DeferredBlock<Block> SILENT_PRESSURE_PLATE = register("silent_pressure_plate", SilentPressurePlateBlock::new);
    public static final DeferredBlock<Block> SILENT_BUTTON = register("silent_button", SilentButtonBlock::new);
    public static final DeferredBlock<Block> SILENT_WOOD_DOOR = register("silent_wood_door", SilentWoodDoorBlock::new);
    public static final DeferredBlock<Block> NEBULA_ROD = register("nebula_rod", NebulaRodBlock::new);
    public static final DeferredBlock<Block> MANJUSAKA = register("manjusaka", ManjusakaBlock::new);
    public static final DeferredBlock<Block> STARGAZER = register("stargazer", StargazerBlock::new);
    public static final DeferredBlock<Block> SILENT_ALTAR = register("silent_altar", SilentAltarBlock::new);
    public static final DeferredBlock<Block> SILENT_ALTAR_ACTIVE = register("silent_altar_active", SilentAltarActiveBlock::new);
    public static final DeferredBlock<Block> ORIGIN_LEAVES = register("origin_leaves", OriginLeavesBlock::new);
    /**
     * Like the rift entries, the four dimension cracks are separate numbered blocks. A digit
     * suffix is valid in a resource location path.
     */
    public static final DeferredBlock<Block> DIMENSION_CRACK_1 = register("dimension_crack_1", DimensionCrack1Block::new);
    public static final DeferredBlock<Block> DIMENSION_CRACK_2 = register("dimension_crack_2", DimensionCrack2Block::new);
    public static final DeferredBlock<Block> DIMENSION_CRACK_3 = register("dimension_crack_3", DimensionCrack3Block::new);
    public static final DeferredBlock<Block> DIMENSION_CRACK_4 = register("dimension_crack_4", DimensionCrack4Block::new);

    /**
     * Wraps REGISTRY.registerBlock so each constant fits on one line. B is inferred from the
     * target field type, which is Block for every field here, so callers get DeferredBlock<Block>
     * even though the factory builds a subclass. Properties.of() is evaluated on each call, so
     * each factory gets its own default Properties object and a constructor that changes it cannot
     * affect another block. Nothing here sets hardness, sound or other settings, which leaves all
     * of that to each block's constructor.
     */
    private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
        // The factory does not run here. The returned DeferredBlock's get() works only after the
        // block registry event has built the block, and calling it earlier fails.
        return REGISTRY.registerBlock(name, supplier, BlockBehaviour.Properties.of());
    }
}
