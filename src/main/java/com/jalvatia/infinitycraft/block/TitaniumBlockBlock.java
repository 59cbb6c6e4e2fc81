/*
 * Declares a block with no behaviour of its own. Unlike the ore blocks, its property chain also
 * sets a sound type and calls m_60913_(5.0, 6.0).
 */
package com.jalvatia.infinitycraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class TitaniumBlockBlock extends Block {

    public TitaniumBlockBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76312_)
            .m_60918_(SoundType.f_56743_)
            .m_60913_(5.0f, 6.0f)
            .m_60999_());
    }
}
