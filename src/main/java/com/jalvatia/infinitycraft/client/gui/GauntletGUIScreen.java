/*
 * Client screen for GauntletGUIMenu that draws three textures and one label. The constructor
 * copies the world, position and player from the menu and sets f_97726_ to 100 and f_97727_ to 1.
 * m_7286_ draws BACKGROUND at that size at the corner f_97735_/f_97736_, then draws STONES_PANEL
 * and INVENTORY_PANEL at fixed offsets from that corner, so both panels reach well outside the 100
 * by 1 area. m_7933_ consumes Escape itself and passes every other key to the superclass. The
 * class also implements ScreenAccessor, so callers can reach updateMenuState through that
 * interface.
 */
package com.jalvatia.infinitycraft.client.gui;

import com.jalvatia.infinitycraft.init.InfinitycraftModScreens;
import com.jalvatia.infinitycraft.world.inventory.GauntletGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class GauntletGUIScreen extends AbstractContainerScreen<GauntletGUIMenu> implements InfinitycraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("infinitycraft:textures/screens/gauntlet_gui.png");
	private static final ResourceLocation STONES_PANEL = new ResourceLocation("infinitycraft:textures/screens/output-onlinepngtools.png");
	private static final ResourceLocation INVENTORY_PANEL = new ResourceLocation("infinitycraft:textures/screens/inventory_2.png");

	public GauntletGUIScreen(GauntletGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values feed m_7286_, which uses them as the drawn size and as the texture size of
		// BACKGROUND, so the whole background image is fitted into 100 by 1.
		this.f_97726_ = 100;
		this.f_97727_ = 1;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ runs after it, so whatever super draws sits
		// between the two.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The calls from here down to the single m_69461_ wrap all three texture draws, so each
		// draw runs under the same render state.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, BACKGROUND);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, STONES_PANEL);
		// The 187 by 156 texture is drawn whole, starting 44 px right of and 92 px above the
		// corner; it ends at 231 px, far past the 100 px base width.
		this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ - 92, 0, 0, 187, 156, 187, 156);
		RenderSystem.m_157456_(0, INVENTORY_PANEL);
		// The 167 by 79 texture is drawn whole, starting 135 px left of and 32 px above the
		// corner; it ends 32 px right of the corner (-135 + 167), 12 px before the stones panel
		// begins at 44.
		this.m_93133_(ms, this.f_97735_ - 135, this.f_97736_ - 32, 0, 0, 167, 79, 167, 79);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Returning true here stops the default handling from running.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape runs m_6915_ on the player from f_96541_ in place of the default handling;
			// any other key falls through to super below.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}
	
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// x = -132 keeps the label 3 px inside the INVENTORY_PANEL texture, which starts at -135.
		this.f_96547_.m_92763_(poseStack, Component.m_237115_("gui.infinitycraft.gauntlet_gui.label_inventory"), -132, -49, -1);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
