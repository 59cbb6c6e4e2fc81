package com.jalvatia.infinitycraft.client.gui;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;
import com.jalvatia.infinitycraft.client.ModKeybinds;
import com.jalvatia.infinitycraft.init.InfinitycraftModItems;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AbilityOverlay extends GuiComponent {
    
    private static final ResourceLocation TEXTURE = new ResourceLocation("infinitycraft", "textures/screens/ability_gui.png");
    private static final ResourceLocation UP_ARROW = new ResourceLocation("infinitycraft", "textures/screens/up_arrow.png");
    private static final ResourceLocation DOWN_ARROW = new ResourceLocation("infinitycraft", "textures/screens/down_arrow.png");
    private static final ResourceLocation SLOT_BG = new ResourceLocation("infinitycraft", "textures/screens/slot_background.png");
    private static final ResourceLocation CHECKMARK = new ResourceLocation("infinitycraft", "textures/screens/checkmark.png");

    /**
     * Slot i in the loop uses entry i, so order sets which key each row shows. The array needs at
     * least five entries.
     */
    private static final KeyMapping[] SLOT_KEYBINDS = {
        ModKeybinds.ABILITY_1, ModKeybinds.ABILITY_2, ModKeybinds.ABILITY_3, ModKeybinds.ABILITY_4, ModKeybinds.ABILITY_5
    };
    
    /**
     * Draws the ability column for the gauntlet. Nothing is drawn when the player is absent, the
     * game is paused, the offhand stack is not the gauntlet, or the gauntlet has no abilities.
     */
    public static void render(PoseStack ms) {
        Minecraft mc = Minecraft.m_91087_();
        
        if (mc.f_91074_ == null || mc.m_91104_()) return;
        
        ItemStack gauntlet = mc.f_91074_.m_21206_();
        if (gauntlet.m_41720_() != InfinitycraftModItems.INFINITY_GAUNTLET.get()) return;

        // Get abilities from manager
        List<Ability> abilities = AbilityManager.getAbilities(gauntlet);
        if (abilities.isEmpty()) return;

        // Stays 0 when the stack has no tag. It is not clamped, so an offset past the list end
        // leaves every slot empty.
        int scrollOffset = 0;
        if (gauntlet.m_41783_() != null) {
            scrollOffset = gauntlet.m_41784_().m_128451_("ScrollOffset");
        }
        
        // Configuration
        int baseX = 5;
        int baseY = 5;
        int squareSize = 80;
        int slotSize = 16;
        int slotSpacing = 4;
        
        // Render main square background
        RenderSystem.m_157456_(0, TEXTURE);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Height is squareSize + 80 = 160, so the panel is twice as tall as it is wide.
        GuiComponent.m_93133_(ms, baseX, baseY, 0, 0, squareSize, squareSize + 80, 256, 256);
        RenderSystem.m_69461_();
        
        // Render up arrow
        RenderSystem.m_157456_(0, UP_ARROW);
        GuiComponent.m_93133_(ms, baseX + 30, baseY + 2, 0, 0, 20, 20, 20, 20);
        
        // Render 5 slots
        for (int i = 0; i < 5; i++) {
            int slotX = baseX + 30;
            // Rows are 20 px apart. For example, slot 4 sits at 5 + 28 + 4 * 20 = 113.
            int slotY = baseY + 28 + (i * (slotSize + slotSpacing));
            
            // Render slot background
            RenderSystem.m_157456_(0, SLOT_BG);
            GuiComponent.m_93133_(ms, slotX, slotY, 0, 0, slotSize, slotSize, 16, 16);
            
            // Check if ability exists in this slot
            int abilityIndex = scrollOffset + i;
            if (abilityIndex < abilities.size()) {
                Ability ability = abilities.get(abilityIndex);
                
                // Render ability icon
                ResourceLocation iconTexture = ability.getIcon();
                if (iconTexture != null) {
                    RenderSystem.m_157456_(0, iconTexture);
                    RenderSystem.m_69478_();
                    // The icon is inset 2 px from the slot's top-left corner and shows the middle
                    // 14 px of the 16 px item texture.
                    GuiComponent.m_93133_(ms, slotX + 2, slotY + 2, 1, 1, 14, 14, 16, 16);
                    RenderSystem.m_69461_();
                }
                
                // Render checkmark if ability is active
                if (ability.isActive(mc.f_91074_)) {
                    RenderSystem.m_157456_(0, CHECKMARK);
                    RenderSystem.m_69478_();
                    RenderSystem.m_69453_();
                    // 16 - 7 puts the 8 px mark at slotX + 9, so it reaches 1 px past the slot's
                    // right and bottom edges.
                    GuiComponent.m_93133_(ms, slotX + slotSize - 7, slotY + slotSize - 7, 0, 0, 8, 8, 8, 8);
                    RenderSystem.m_69461_();
                }
            }
            
            // Get key name from keybind
            KeyMapping keybind = SLOT_KEYBINDS[i];
            String keybindText = keybind.m_90863_().getString();
            
            // Extract just the key name (e.g., "key.keyboard.1" -> "1")
            if (keybindText.contains(".")) {
                keybindText = keybindText.substring(keybindText.lastIndexOf(".") + 1).toUpperCase();
            }
            
            // Draw key indicator next to slot
            mc.f_91062_.m_92883_(ms, keybindText.toUpperCase(), slotX + 20, slotY + 4, 0xFFFFFF);
        }
        
        // Render down arrow if there are more abilities
        if (abilities.size() > 5) {
            RenderSystem.m_157456_(0, DOWN_ARROW);
            GuiComponent.m_93133_(ms, baseX + 28, baseY + 130, 0, 0, 24, 24, 24, 24);
        }
    }
}
