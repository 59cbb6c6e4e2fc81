package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SpaceAbility extends Ability {

    @Override
    public String getName() {
        return "Teleport";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/space.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.SPACE_STONE.get());
    }

    /**
     * Server only. Raycasts up to 50 blocks against collidable blocks, ignoring fluids, and
     * teleports one block above the hit point. Nothing happens on a miss.
     */
    @Override
    public void activate(Player player) {
        if (player.f_19853_.f_46443_) return; // Server-side only

        double distance = 50.0; // max teleport range

        Vec3 start = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_();
        Vec3 end = start.m_82549_(look.m_82490_(distance));

        // Raycast to find the targeted block
        ClipContext context = new ClipContext(
                start,
                end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player);
        BlockHitResult result = player.f_19853_.m_45547_(context);

        if (result.m_6662_() == HitResult.Type.MISS) {
            return; // no valid target
        }

        Vec3 hit = result.m_82450_();
        double x = hit.f_82479_;
        double y = hit.f_82480_ + 1; // teleport on top of block to avoid suffocation
        double z = hit.f_82481_;

        // Check that the destination block is free
        BlockPos pos = new BlockPos(x, y, z);
        // The coordinates are floored to a block, so a y of 64.9 checks block 64. That block has to
        // be air, and the player's box at the destination must touch no block.
        if (!player.f_19853_.m_8055_(pos).m_60795_()
                || !player.f_19853_.m_45756_(player, player.m_20191_().m_82386_(x - player.m_20185_(), y - player.m_20186_(), z - player.m_20189_()))) {
            return; // can't teleport into a block
        }

        // Teleport player
        player.m_6021_(x, y, z);
    }
}
