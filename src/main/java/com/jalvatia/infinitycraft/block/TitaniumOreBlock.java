/*
 * Declares an ore block whose property chain matches DeepslateTitaniumOreBlock exactly, so only
 * the class tells the two apart.
 */
package com.jalvatia.infinitycraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class TitaniumOreBlock extends Block {

    public TitaniumOreBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76312_)
            .m_60978_(3.0f)
            .m_60999_());
    }
}
