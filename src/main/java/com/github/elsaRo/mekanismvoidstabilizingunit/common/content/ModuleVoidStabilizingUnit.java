/*
 * Empty Mekanism custom module that adds nothing beyond ICustomModule's default behaviour.
 */
package com.github.elsaRo.mekanismvoidstabilizingunit.common.content;

import mekanism.api.gear.ICustomModule;

public class ModuleVoidStabilizingUnit implements ICustomModule<ModuleVoidStabilizingUnit> {}
