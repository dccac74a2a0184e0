/*
 * Holds the pet item's core logic. Pickup turns an owned, eligible pet into a pet item, records it
 * in CachedPets and syncs players. renderPet draws an entity scaled to a target height inside the
 * caller's pose. convertOldPet sends an older pet item to the server once through ConvertPacket.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.network.ConvertPacket;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_6025;
import net.minecraft.class_7833;
import net.minecraft.class_898;

public class Helper {
    public static void Pickup(class_1309 petEntity, class_1309 playerEntity) {
        // Only server players get past here.
        if (!(playerEntity instanceof class_3222 player)) return;

        class_6025 tamedEntity = (class_6025) petEntity;

        // A pet whose owner entity is null is refused, and only the owner may pick it up.
        if (tamedEntity.method_35057() == null) return;
        if (!tamedEntity.method_6139().equals(player.method_5667())) return;
        if (!isPickable(petEntity, player)) return;

        class_1799 itemToGive = new class_1799(PPRegistry.PET_ITEM.get());
        class_2487 tag = itemToGive.method_7911("pet_info");
        tag = petEntity.method_5647(tag);

        //Store pet traits into the nbt data of the custom item
        tag.method_10582("pet_type", class_1299.method_5890(petEntity.method_5864()).toString());

        // A custom name goes on the stack; otherwise a default name key is derived, e.g.
        // minecraft:wolf gives entity.minecraft.wolf.
        if(petEntity.method_16914()) itemToGive.method_7977(petEntity.method_5476());
        else tag.method_10582("pet_default_name", "entity." + tag.method_10558("pet_type").replace(':','.'));
        tag.method_10569("VERSION",2);

        // Add the item to the player's inventory

        if (player.method_7270(itemToGive)) {
            // Reached only if the item fit; with a full inventory the pet stays in the world and
            // no levels are taken.
            CachedPets.addPet(petEntity);
            CachedPets.setPetItem(petEntity.method_5667(), true);
            CachedPets.sendPetsToPlayers(playerEntity.method_37908(), petEntity.method_5667());

            // Levels are taken even from creative players, who skip the cost check in isPickable.
            player.method_7316(-PickablePets.CONFIG.PickupCost);
            // This reason is not the one LivingEntityMixin reacts to, so the cached pet is not
            // marked dead.
            petEntity.method_5650(class_1297.class_5529.field_26999); // Remove the pet from the world

            player.method_5783(class_3417.field_14815,1f,player.method_6017());
        }
    }

    /**
     * The first failing check refuses the pickup; each shows its own message except the inventory
     * cap, which refuses silently.
     */
    private static boolean isPickable(class_1309 petEntity, class_1657 player) {
        if (PickablePets.CONFIG.BlacklistedPets.contains(class_1299.method_5890(petEntity.method_5864()).toString())) {
            player.method_7353(class_2561.method_43471("message.pickablepets.blacklist"), true);
            return false;
        }
        // A cap of 0 or less disables this check. Slots are counted, not items, so with a cap of 3
        // and three slots holding pet items the pickup fails.
        if (PickablePets.CONFIG.MaxPetsInInventory > 0 && countSlotMatchingItem(player) >= PickablePets.CONFIG.MaxPetsInInventory) { return false; }
        if (!petEntity.method_5805()) {
            player.method_7353(class_2561.method_43471("message.pickablepets.dead"), true);
            return false;
        }
        if (petEntity.method_6109() && PickablePets.CONFIG.OnlyAdults) {
            player.method_7353(class_2561.method_43471("message.pickablepets.baby"), true);
            return false;
        }
        if (petEntity.method_6113()) {
            player.method_7353(class_2561.method_43471("message.pickablepets.sleep"), true);
            return false;
        }
        if (player.method_5739(petEntity) > PickablePets.CONFIG.PickupDistance) {
            player.method_7353(class_2561.method_43471("message.pickablepets.far"), true);
            return false;
        }
        if (!player.method_7337() && player.field_7520 < PickablePets.CONFIG.PickupCost) {
            player.method_7353(class_2561.method_43471("message.pickablepets.noxp"), true);
            return false;
        }

        return true;
    }

    private static int countSlotMatchingItem(class_1657 player) {
        class_1661 inventory = player.method_31548();
        int count = 0;
        for (int slot = 0; slot < inventory.field_7547.size(); ++slot) {
            if (!inventory.field_7547.get(slot).method_7960()
                && inventory.field_7547.get(slot).method_7909().equals(PPRegistry.PET_ITEM.get())) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Two pushes are matched by two pops, leaving the caller's pose stack as it was; a null entity
     * draws nothing.
     */
    public static void renderPet(class_1309 livingEntity, class_4587 poseStack, class_4597 bufferSource, int light, class_898 dispatcher, float rotation, float size) {
        if (livingEntity != null) {
            poseStack.method_22903();

            // For example, size 0.85 and an entity height of 1.7 give a scale of 0.5, so the drawn
            // model stands 0.85 tall.
            float scale = size / livingEntity.method_17682();
            poseStack.method_22904(0.5f, 0.125f, 0.5f);
            poseStack.method_22907(class_7833.field_40715.rotationDegrees(rotation));
            // 20 is the value PetInfo sets on its dead snapshot, which gets an extra -90 degree
            // turn.
            if (livingEntity.field_6213 == 20)
                poseStack.method_22907(class_7833.field_40717.rotationDegrees(-90));

            poseStack.method_22903();

            poseStack.method_22905(scale, scale, scale);
            dispatcher.method_3948(false);
            dispatcher.method_3954(livingEntity, 0, 0, 0, 0, 0, poseStack, bufferSource, light);
            dispatcher.method_3948(true);

            poseStack.method_22909();
            poseStack.method_22909();
        }
    }

    public static void convertOldPet(class_1799 stack){
        class_2487 nbt = stack.method_7911("pet_info");
        // A stack already at VERSION 2 is skipped, and setting 2 locally right after sending keeps
        // the same stack from being sent again.
        if (nbt.method_10545("VERSION") && nbt.method_10550("VERSION") == 2)
            return;

        ConvertPacket.sendToServer(stack);
        nbt.method_10569("VERSION", 2);
    }
}
