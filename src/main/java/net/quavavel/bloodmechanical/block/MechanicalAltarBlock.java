/*
 * Provides the block for the mechanical altar, built on Blood Magic's BlockAltar. It creates a
 * MechanicalAltarBlockEntity for each placed block and ticks it through that entity's static tick.
 * Using the block opens MechanicalAltarMenu for the block's position.
 */
package net.quavavel.bloodmechanical.block;

import net.quavavel.bloodmechanical.blockentity.MechanicalAltarBlockEntity;
import net.quavavel.bloodmechanical.menu.MechanicalAltarMenu;
import net.quavavel.bloodmechanical.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import wayoftime.bloodmagic.common.block.BlockAltar;

public class MechanicalAltarBlock extends BlockAltar {
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape from Shapes.m_83144_ is returned for every state, position and context.
        return Shapes.m_83144_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MechanicalAltarBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is handed out only for the altar's own registered type; any other type gets
        // null, so nothing ticks for it.
        return type == ModBlockEntities.MECHANICAL_ALTAR.get() ? MechanicalAltarBlockEntity::tick : null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The menu is opened only when level.f_46443_ is false and the player is a ServerPlayer;
        // otherwise only the return value below is produced.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // The buffer callback writes pos into the extra data Forge sends with the open
            // request, so the other end can build its menu for the same altar.
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inventory, entity) -> new MechanicalAltarMenu(id, inventory, pos),
                    Component.m_237115_("container.bloodmechanical.mechanical_altar")), buffer -> buffer.m_130064_(pos));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
