/*
 * Declares an ore block with no behaviour of its own. Every trait comes from the property chain
 * passed to the Block constructor.
 */
package com.jalvatia.infinitycraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class DeepslateTitaniumOreBlock extends Block {

    public DeepslateTitaniumOreBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76312_)
            .m_60978_(3.0f)
            .m_60999_());
    }
}
