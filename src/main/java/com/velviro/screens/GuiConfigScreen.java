/*
 * A screen titled "Inventory Pets" that draws a centred white heading before the inherited
 * m_86412_ runs.
 */
package com.velviro.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GuiConfigScreen extends Screen {
	
	public GuiConfigScreen() {
		super(Component.m_237113_("Inventory Pets"));
	}

	@Override
	public void m_86412_(PoseStack stack, int x, int y, float delta) {
		this.m_7333_(stack);
		// The heading is centred at half of f_96543_ and sits 20 units from the top, in colour
		// 0xFFFFFF.
		this.m_93208_(stack, this.f_96547_, "Inventory Pets Config", this.f_96543_ / 2, 20, 0xFFFFFF);

		super.m_86412_(stack, x, y, delta);
	}
}
