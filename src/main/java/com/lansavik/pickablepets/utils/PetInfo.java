/*
 * Holds one tracked pet: the live entity, its attribute map, the owner name, altar, item and alive
 * flags, and two render copies. save writes the entity's data plus pp_-prefixed status keys, and
 * load rebuilds the entity from such a tag. Both constructors and load finish by building the
 * snapshots, and getRender chooses between them by the alive flag.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_5131;
import net.minecraft.class_6025;

public class PetInfo {
	/**
	 * The pet whose data save writes; updateEntity replaces it without rebuilding the snapshots.
	 */
	private class_1309 petEntity;

	private class_1309 alivePetSnapshot;
	private class_1309 deadPetSnapshot;
	private boolean inAltar;
	private boolean inItem;
	private boolean isAlive;
	private String ownerName;

	private class_5131 attributeMap;

	public PetInfo(class_1309 petEntity) {
		this.petEntity = petEntity;
		this.inAltar = false;
		this.inItem = false;
		this.isAlive = true;
		// The owner must be present as an entity here, since its display name is read directly;
		// the second constructor takes the name as an argument instead.
		this.ownerName = ((class_6025) petEntity).method_35057().method_5476().getString();
		this.attributeMap = petEntity.method_6127();

		this.setupSnapshots();
	}

	public PetInfo(class_1309 petEntity, String owner) {
		this.petEntity = petEntity;
		this.inAltar = false;
		this.inItem = false;
		this.isAlive = true;
		this.ownerName = owner;
		this.attributeMap = petEntity.method_6127();

		this.setupSnapshots();
	}

	/**
	 * Leaves every field null or false, so getRender returns null and save adds nothing until load
	 * succeeds.
	 */
	public PetInfo(){}

	public void setInAltar(boolean val){
		this.inAltar = val;
	}

	public boolean isInAltar(){
		return this.inAltar;
	}

	public void setInItem(boolean val){
		this.inItem = val;
	}

	public boolean isInItem(){
		return this.inItem;
	}

	public class_1309 getPetEntity() {
		return this.petEntity;
	}

	public class_2499 getAttributes() {
		// Without an attribute map, an empty list is returned instead of null.
		return this.attributeMap != null ? this.attributeMap.method_26855() : new class_2499();
	}

	public class_1309 getRender(){
		return this.isAlive ? this.alivePetSnapshot : this.deadPetSnapshot;
	}

	public String getOwner(){
		return this.ownerName;
	}

	public void updateEntity(class_1309 petEntity) {
		this.petEntity = petEntity;
	}

	public void updateAttributes(class_1309 petEntity) {
		this.attributeMap = petEntity.method_6127();
	}

	public void markDead(){this.isAlive = false;}
	public void revive(){this.isAlive = true;}
	public boolean isAlive(){return this.isAlive;}

	public class_2487 save(class_2487 tag) {
		//Save instance of pet entity in current state, Save pet status
		if (this.petEntity != null) {
			tag = this.petEntity.method_5647(tag);
			tag.method_10582("pp_type", class_1299.method_5890(this.petEntity.method_5864()).toString());
			tag.method_10556("pp_altar", this.inAltar);
			tag.method_10556("pp_item", this.inItem);
			tag.method_10556("pp_alive", this.isAlive);
			tag.method_10582("pp_owner", this.ownerName);
			//Save the pet attributes
			if (this.attributeMap != null)
				tag.method_10566("pp_attributes", this.attributeMap.method_26855());
		}

		//Return tag
		return tag;
	}

	public void load(UUID uuid, class_2487 tag, class_1937 level) {
		//Early return, do not load info into invalid pet info
		if (!tag.method_10545("pp_type")) return;
		Optional<class_1299<?>> entityTypeOpt = class_1299.method_5898(tag.method_10558("pp_type"));

		if (entityTypeOpt.isEmpty()) return;
		this.petEntity = (class_1309) entityTypeOpt.get().method_5883(level);

		if (this.petEntity == null) return;

		this.petEntity.method_5651(tag);
		// The UUID argument overrides whatever UUID the tag restored.
		this.petEntity.method_5826(uuid);

		// Absent flags read as false, so a tag without pp_alive loads as a dead pet; a missing
		// owner becomes an empty string.
		this.inAltar = tag.method_10545("pp_altar") && tag.method_10577("pp_altar");
		this.inItem = tag.method_10545("pp_item") && tag.method_10577("pp_item");
		this.isAlive = tag.method_10545("pp_alive") && tag.method_10577("pp_alive");
		this.ownerName = tag.method_10545("pp_owner") ? tag.method_10558("pp_owner") : "";

		//Load the pet attributes (a list of compound tags)
		if (tag.method_10545("pp_attributes")) {
			// Attributes are read into the new entity's own map, and 10 selects compound entries.
			this.attributeMap = this.petEntity.method_6127();
			this.attributeMap.method_26850(tag.method_10554("pp_attributes", 10));
		}

		this.setupSnapshots();
		level.method_16107().method_15407();
	}

	private void setupSnapshots(){
		// Each snapshot is a fresh entity of the same type in the pet's level, copied from the pet
		// and given a random UUID so it does not share the pet's UUID.
		this.alivePetSnapshot = (class_1309) this.petEntity.method_5864().method_5883(this.petEntity.method_37908());
		if (this.alivePetSnapshot != null) {
			this.alivePetSnapshot.method_5878(this.petEntity);
			this.alivePetSnapshot.method_5826(UUID.randomUUID());
			// Rotation and walk-animation state are zeroed so that every drawn copy faces the same
			// way and stands still.
			this.alivePetSnapshot.field_6283 = 0;
			this.alivePetSnapshot.field_6220 = 0;
			this.alivePetSnapshot.field_5982 = 0;
			this.alivePetSnapshot.field_6004 = 0;
			this.alivePetSnapshot.method_36456(0);
			this.alivePetSnapshot.method_36457(0);
			this.alivePetSnapshot.field_6241 = 0;
			this.alivePetSnapshot.field_6259 = 0;
			this.alivePetSnapshot.field_6213 = 0;
			((WalkAnimationStateAccessor)this.alivePetSnapshot.field_42108).setSpeedOld(0);
			this.alivePetSnapshot.method_6125(0);
			((WalkAnimationStateAccessor)this.alivePetSnapshot.field_42108).setPosition(0);
			this.alivePetSnapshot.field_6014 = 0;
			this.alivePetSnapshot.field_5969 = 0;
			this.alivePetSnapshot.field_6251 = 0;
			this.petEntity.method_37908().method_16107().method_15407();
		}

		this.deadPetSnapshot = (class_1309) this.petEntity.method_5864().method_5883(this.petEntity.method_37908());
		if (this.deadPetSnapshot != null) {
			this.deadPetSnapshot.method_5878(this.petEntity);
			this.deadPetSnapshot.method_5826(UUID.randomUUID());
			this.deadPetSnapshot.field_6283 = 0;
			this.deadPetSnapshot.field_6220 = 0;
			this.deadPetSnapshot.field_5982 = 0;
			this.deadPetSnapshot.field_6004 = 0;
			this.deadPetSnapshot.method_36456(0);
			this.deadPetSnapshot.method_36457(0);
			this.deadPetSnapshot.field_6241 = 0;
			this.deadPetSnapshot.field_6259 = 0;
			// This is the only difference from the alive copy, and 20 is the value renderPet tests
			// for its extra rotation.
			this.deadPetSnapshot.field_6213 = 20;
			((WalkAnimationStateAccessor)this.deadPetSnapshot.field_42108).setSpeedOld(0);
			this.deadPetSnapshot.method_6125(0);
			((WalkAnimationStateAccessor)this.deadPetSnapshot.field_42108).setPosition(0);
			this.deadPetSnapshot.field_6014 = 0;
			this.deadPetSnapshot.field_5969 = 0;
			this.deadPetSnapshot.field_6251 = 0;
			this.petEntity.method_37908().method_16107().method_15407();
		}
	}
}
