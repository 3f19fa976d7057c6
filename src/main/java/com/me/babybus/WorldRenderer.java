/*
 * Draws and drives a three-level touch game on an 800 by 480 world view, using one WorldGame as
 * the shared state. render() first draws the current level inside one batch pass, then runs that
 * level's touch handler, so changes made by a handler show on the next frame. Level 1 lets the
 * player drag each BoPhan from BP_START through BP_MOVE to BP_FINISH when it is dropped near its
 * target. Level 2 opens one ButtonMat menu at a time and copies the chosen option's texture into
 * the matching slot of matnv. Level 3 judges a single touch against the part that timBP.hoigi asks
 * for.
 */
package com.me.babybus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.module.OverlapTester;

public class WorldRenderer {
    /**
     * World width in camera units; with FRUSTUM_HEIGHT the visible area is 800 by 480, and
     * backgrounds are drawn at exactly this size.
     */
    static final float FRUSTUM_WIDTH = 800;
    static final float FRUSTUM_HEIGHT = 480;
    WorldGame worldGame;
    OrthographicCamera camera;
    SpriteBatch batch;

    public WorldRenderer(SpriteBatch batch, WorldGame worldGame) {
        this.worldGame = worldGame;
        this.camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        // Centring the camera at (400, 240) makes visible world coordinates run from 0 to 800 and
        // 0 to 480 with the origin at the bottom left, which every hard-coded draw position below
        // relies on.
        camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        camera.update();
        this.batch = batch;
    }

    /**
     * Shared by all three controllers and overwritten on each touched frame; it holds the last
     * touch in world coordinates, not screen pixels.
     */
    Vector3 touchPoint = new Vector3();
    /**
     * True while no touch is held; controller2 clears it after playing a sound and sets it back
     * only on release.
     */
    boolean click = true;
    /**
     * Drawing runs before input handling, so a state change made by a controller appears on the
     * next frame; a level outside 1 to 3 draws nothing and reads no input.
     */
    public void render() {
        renderAllObject();
        switch (worldGame.level){
            case 1:
                controller1();
                break;
            case 2:
                controller2();
                break;
            case 3:
                controller3();
                break;
        }

    }

    private void renderAllObject() {
        // Blending is turned on so part textures with transparent areas can be layered over the
        // head and background.
        batch.enableBlending();
        batch.begin();
        renderBackground();
        switch (worldGame.level) {
            case 1:
                renderNV();
                break;
            case 2:
                renderMatNV();
                break;
            case 3:
                renderLevel3();
                break;
        }
        batch.end();
    }

    private void renderLevel3() {
        // Fireworks show in level 3 only after a correct answer and when solan is above 2, for
        // example solan 3 shows them and solan 2 does not; they are drawn before the head so they
        // sit behind it.
        if (worldGame.timBP.state == TimBP.TIM_FINISH && worldGame.timBP.solan > 2) {
            renderPhaoHoa();
        }
        // The head is drawn without a null check, so its texture must be set before level 3 runs;
        // the other parts are skipped while their texture is still null.
        batch.draw(worldGame.matnv.dau.texture,worldGame.matnv.dau.bounds.x,worldGame.matnv.dau.bounds.y,worldGame.matnv.dau.bounds.width,worldGame.matnv.dau.bounds.height);
        // tai2 is drawn under the tai check alone, which holds because controller2 sets both
        // textures in the same step.
        if(worldGame.matnv.tai.texture!=null){
            batch.draw(worldGame.matnv.tai.texture,worldGame.matnv.tai.bounds.x,worldGame.matnv.tai.bounds.y,worldGame.matnv.tai.bounds.width,worldGame.matnv.tai.bounds.height);
            batch.draw(worldGame.matnv.tai2.texture,worldGame.matnv.tai2.bounds.x,worldGame.matnv.tai2.bounds.y,worldGame.matnv.tai2.bounds.width,worldGame.matnv.tai2.bounds.height);
        }
        if(worldGame.matnv.mat.texture!=null){
            batch.draw(worldGame.matnv.mat.texture,worldGame.matnv.mat.bounds.x,worldGame.matnv.mat.bounds.y,worldGame.matnv.mat.bounds.width,worldGame.matnv.mat.bounds.height);
        }
        if(worldGame.matnv.mi.texture!=null){
            batch.draw(worldGame.matnv.mi.texture,worldGame.matnv.mi.bounds.x,worldGame.matnv.mi.bounds.y,worldGame.matnv.mi.bounds.width,worldGame.matnv.mi.bounds.height);
        }
        if(worldGame.matnv.toc.texture!=null){
            batch.draw(worldGame.matnv.toc.texture,worldGame.matnv.toc.bounds.x,worldGame.matnv.toc.bounds.y,worldGame.matnv.toc.bounds.width,worldGame.matnv.toc.bounds.height);
        }
        if(worldGame.matnv.mom.texture!=null){
            batch.draw(worldGame.matnv.mom.texture,worldGame.matnv.mom.bounds.x,worldGame.matnv.mom.bounds.y,worldGame.matnv.mom.bounds.width,worldGame.matnv.mom.bounds.height);
        }
        if(worldGame.matnv.mui.texture!=null){
            batch.draw(worldGame.matnv.mui.texture,worldGame.matnv.mui.bounds.x,worldGame.matnv.mui.bounds.y,worldGame.matnv.mui.bounds.width,worldGame.matnv.mui.bounds.height);
        }
    }

    /**
     * Draws level 2: fireworks once every slot is filled, then the face, then the menu buttons
     * with the options of the open menu.
     */
    private void renderMatNV() {
        if(isCompleteLevel2()){
            // matnv.state moves from MAT_XD to MAT_HT here, so the win sound plays once while the
            // fireworks keep drawing every frame.
            if(worldGame.matnv.state== Mat.MAT_XD){
                AmThanh.playSound(AmThanh.win1);
                worldGame.matnv.state = Mat.MAT_HT;
            }
            renderPhaoHoa();
        }
        // Parts are drawn in a fixed order, head first and mui last, so each later texture covers
        // any earlier one where they overlap.
        batch.draw(worldGame.matnv.dau.texture,worldGame.matnv.dau.bounds.x,worldGame.matnv.dau.bounds.y,worldGame.matnv.dau.bounds.width,worldGame.matnv.dau.bounds.height);
        if(worldGame.matnv.tai.texture!=null){
            batch.draw(worldGame.matnv.tai.texture,worldGame.matnv.tai.bounds.x,worldGame.matnv.tai.bounds.y,worldGame.matnv.tai.bounds.width,worldGame.matnv.tai.bounds.height);
            batch.draw(worldGame.matnv.tai2.texture,worldGame.matnv.tai2.bounds.x,worldGame.matnv.tai2.bounds.y,worldGame.matnv.tai2.bounds.width,worldGame.matnv.tai2.bounds.height);
        }
        if(worldGame.matnv.mat.texture!=null){
            batch.draw(worldGame.matnv.mat.texture,worldGame.matnv.mat.bounds.x,worldGame.matnv.mat.bounds.y,worldGame.matnv.mat.bounds.width,worldGame.matnv.mat.bounds.height);
        }
        if(worldGame.matnv.mi.texture!=null){
            batch.draw(worldGame.matnv.mi.texture,worldGame.matnv.mi.bounds.x,worldGame.matnv.mi.bounds.y,worldGame.matnv.mi.bounds.width,worldGame.matnv.mi.bounds.height);
        }
        if(worldGame.matnv.toc.texture!=null){
            batch.draw(worldGame.matnv.toc.texture,worldGame.matnv.toc.bounds.x,worldGame.matnv.toc.bounds.y,worldGame.matnv.toc.bounds.width,worldGame.matnv.toc.bounds.height);
        }
        if(worldGame.matnv.mom.texture!=null){
            batch.draw(worldGame.matnv.mom.texture,worldGame.matnv.mom.bounds.x,worldGame.matnv.mom.bounds.y,worldGame.matnv.mom.bounds.width,worldGame.matnv.mom.bounds.height);
        }
        if(worldGame.matnv.mui.texture!=null){
            batch.draw(worldGame.matnv.mui.texture,worldGame.matnv.mui.bounds.x,worldGame.matnv.mui.bounds.y,worldGame.matnv.mui.bounds.width,worldGame.matnv.mui.bounds.height);
        }

        // For the open menu an arrow is drawn 40 units right of and 15 below the button's
        // position, then its options, and the button itself is drawn last so it lies over them.
        for(ButtonMat buttonMat : worldGame.buttonMats){
            if(buttonMat.isClick){
                batch.draw(Assets.Arrows,buttonMat.position.x+40,buttonMat.position.y-15,30,30);
                for (BoPhanMat boPhanMat : buttonMat.boPhanMats){
                    batch.draw(boPhanMat.texture,boPhanMat.bounds.x,boPhanMat.bounds.y,boPhanMat.bounds.width,boPhanMat.bounds.height);
                }
                }
            batch.draw(buttonMat.texture,buttonMat.bounds.x,buttonMat.bounds.y,buttonMat.bounds.width,buttonMat.bounds.height);
        }

    }

    private void renderPhaoHoa() {

        for (PhaoHoa ph : worldGame.phaoHoas){
            // ph.state is passed as the animation's state time and looping is on, so the frame
            // wraps around however far state grows.
            TextureRegion ts = (TextureRegion) ph.texture.getKeyFrame(ph.state,true);
            batch.draw(ts, ph.bounds.x, ph.bounds.y, ph.bounds.width, ph.bounds.height);
        }
    }

    /**
     * Until every part is finished, the guide line is centred on x = 650 (a 200-wide line starts
     * at x = 550), resting parts are drawn first and the moving part last, so the dragged part is
     * never hidden.
     */
    private void renderNV() {
        if(!isCompleteLevel1()){
            batch.draw(worldGame.line_nv,650-worldGame.line_nv.getWidth()/2,30,worldGame.line_nv.getWidth(),worldGame.line_nv.getHeight());
            for(BoPhan boPhan:worldGame.boPhans){
                if(boPhan.state!=BoPhan.BP_MOVE)
                    batch.draw(boPhan.texture,boPhan.bounds.x,boPhan.bounds.y,boPhan.bounds.width,boPhan.bounds.height);
            }
            for(BoPhan boPhan:worldGame.boPhans){
                if(boPhan.state==BoPhan.BP_MOVE){
                    batch.draw(boPhan.texture,boPhan.bounds.x,boPhan.bounds.y,boPhan.bounds.width,boPhan.bounds.height);
                    // Only the first moving part is drawn; controller1 keeps at most one part in
                    // BP_MOVE, so no other part is skipped in practice.
                    break;
                }
            }
        }else{
            // Moving nv from NV_START to NV_MOVE makes the win sound play on the first finished
            // frame only, while fireworks and nv keep drawing every frame.
            if(worldGame.nv.state == NhanVat.NV_START){
                AmThanh.playSound(AmThanh.win1);
                worldGame.nv.state = NhanVat.NV_MOVE;
            }
            renderPhaoHoa();
            batch.draw(worldGame.nv.texture,worldGame.nv.bounds.x,worldGame.nv.bounds.y,worldGame.nv.bounds.width,worldGame.nv.bounds.height);
        }
    }

    /**
     * True only when all six chosen slots have a texture; dau and tai2 are not checked, tai2 being
     * set together with tai.
     */
    public boolean isCompleteLevel2(){
        if(worldGame.matnv.tai.texture!=null &&
                worldGame.matnv.toc.texture!=null &&
                worldGame.matnv.mi.texture!=null &&
                worldGame.matnv.mat.texture!=null &&
                worldGame.matnv.mom.texture!=null &&
                worldGame.matnv.mui.texture!=null){
            return true;
        }
        return false;
    }
    /**
     * Level 1 is complete when every part is in BP_FINISH; an empty boPhans list counts as
     * complete.
     */
    private boolean isCompleteLevel1() {
        for(BoPhan boPhan:worldGame.boPhans){
            if(boPhan.state!=BoPhan.BP_FINISH)
                return false;
        }
        return true;
    }

    private void renderBackground() {
        switch (worldGame.level) {
            case 1:
                batch.draw(Assets.background, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                break;
            case 2:
                batch.draw(Assets.background2, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                // Level 2 adds a 200-wide panel at x = 200 spanning the full height behind the
                // menu buttons.
                batch.draw(Assets.gui1, 200, 0, 200, FRUSTUM_HEIGHT);
                break;
            case 3:
                batch.draw(Assets.background2, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                break;
        }
    }

    /**
     * While touched, picks up a part and makes the moving part follow the touch; on release, drops
     * it on its target or sends it back to BP_START.
     */
    private void controller1() {
        if(Gdx.input.isTouched()){
            // unproject turns screen pixels, whose y grows downward, into world coordinates
            // matching the bounds tested below.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            for(BoPhan boPhan:worldGame.boPhans){

                // Only the first part under the touch is considered: the break below runs even
                // when that part cannot be picked up.
                if(OverlapTester.pointInRectangle(boPhan.bounds,touchPoint.x,touchPoint.y)){

                    // A part is picked up only from BP_START and only when no other part is
                    // already moving, which keeps a single dragged part.
                    if(boPhan.state == BoPhan.BP_START && !haveMove()){
                        AmThanh.playSound(AmThanh.click);

                        boPhan.state = BoPhan.BP_MOVE;
                    }
                    break;
                }

            }
            for(BoPhan boPhan:worldGame.boPhans){
                if(boPhan.state == BoPhan.BP_MOVE) {
                    // Only position is written, offset 70 units left of the touch, and the same
                    // offset point is what the drop test checks.
                    boPhan.position.x = touchPoint.x-70;
                    boPhan.position.y = touchPoint.y;
                }
            }

        }else{
            for(BoPhan boPhan:worldGame.boPhans){
                if(boPhan.state == BoPhan.BP_MOVE){
                    // The target is a 100 by 100 square centred on vitridich after truncating to
                    // int; for vitridich (300, 200) it covers x 250 to 350 and y 150 to 250.
                    Rectangle dich = new Rectangle((int)boPhan.vitridich.x-50,(int)boPhan.vitridich.y-50,100,100);
                    if(OverlapTester.pointInRectangle(dich,boPhan.position)){
                        AmThanh.playSound(AmThanh.chon);
                        boPhan.state = BoPhan.BP_FINISH;
                        continue;
                    }else{
                        AmThanh.playSound(AmThanh.nv1);
                        // A miss returns the part to BP_START and plays a different sound; its
                        // position is not reset here.
                        boPhan.state = BoPhan.BP_START;
                    }
                }
            }
        }
    }

    /**
     * A touch on a menu button opens that menu alone; a touch on an option of the open menu copies
     * the option's texture into the matching matnv slot.
     */
    private void controller2() {
        if(Gdx.input.isTouched()){
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // continue l1 skips to the next button after the first matching option, so each button
            // applies at most one option per frame.
            l1:for(ButtonMat buttonMat : worldGame.buttonMats){
                if(OverlapTester.pointInRectangle(buttonMat.bounds,touchPoint.x,touchPoint.y)){
                    // Every menu is closed before the touched one is opened, so at most one
                    // ButtonMat has isClick set.
                    for(ButtonMat buttonMat2:worldGame.buttonMats){
                        if(buttonMat2.isClick){
                            buttonMat2.isClick = false;
                        }
                    }
                    // click stays false until the touch is released, so a held touch plays the
                    // click sound once instead of every frame.
                    if(click){
                        AmThanh.playSound(AmThanh.click2);
                        click = false;
                    }
                    // break ends the scan at the touched button, leaving later buttons unchecked
                    // for this frame.
                    buttonMat.isClick = true;
                    break;
                }else if (buttonMat.isClick){
                    for (BoPhanMat boPhanMat : buttonMat.boPhanMats){
                        if(OverlapTester.pointInRectangle(boPhanMat.bounds,touchPoint.x,touchPoint.y)){
                            if(click){
                                AmThanh.playSound(AmThanh.click);
                                click = false;
                            }

                    // buttonMat.type picks the slot; TAI copies both texture and textureSub into
                    // tai and tai2, TOC takes textureSub instead of texture, and an unknown type
                    // changes nothing.
                    switch (buttonMat.type){
                        case ButtonMat.MAT:
                            worldGame.matnv.mat.texture  = boPhanMat.texture;
                            // A held touch reassigns the same texture every frame, which leaves
                            // the face unchanged.
                            continue l1;
                        case ButtonMat.MUI:
                           worldGame.matnv.mui.texture = boPhanMat.texture;
                            continue l1;
                        case ButtonMat.MOM:
                            worldGame.matnv.mom.texture = boPhanMat.texture;
                            continue l1;
                        case ButtonMat.TAI:
                           worldGame.matnv.tai.texture = boPhanMat.texture;
                            worldGame.matnv.tai2.texture = boPhanMat.textureSub;
                            continue l1;
                        case ButtonMat.MI:
                            worldGame.matnv.mi.texture= boPhanMat.texture;
                            continue l1;
                        case ButtonMat.TOC:
                            worldGame.matnv.toc.texture = boPhanMat.textureSub;
                            continue l1;
                        default:
                            continue l1;
                        }
                    }
                        }
                    }
            }

        }else{
            // Releasing the touch re-arms the click sound for the next press.
            click =true;
        }
    }

    /**
     * Level 3 asks for one face part (hoigi). A touch on that part sets timBP.state to TIM_FINISH,
     * and a touch anywhere else sets it to TIM_LAI.
     */
    private void controller3() {
        if(Gdx.input.isTouched()){
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Touches are handled only while timBP.state is TIM_CLICK. Either answer moves the
            // state away from it, so a held touch is judged once. A hoigi outside 1..5 does nothing.
            if(worldGame.timBP.state == TimBP.TIM_CLICK){
                // check hoi gi
                switch (worldGame.timBP.hoigi){
                    // Each case tests the bounds of the part named by hoigi; a correct touch plays
                    // the win sound and sets TIM_FINISH, any other touch plays nv2 and sets
                    // TIM_LAI.
                    case 1:
                        // hoi mi
                        if(OverlapTester.pointInRectangle(worldGame.matnv.mi.bounds,touchPoint.x,touchPoint.y)){
                            AmThanh.playSound(AmThanh.win1);
                            worldGame.timBP.state = TimBP.TIM_FINISH;

                        }else{
                            AmThanh.playSound(AmThanh.nv2);
                            worldGame.timBP.state = TimBP.TIM_LAI;
                        }
                        break;
                    case 2:
                        // hoi mat
                        if(OverlapTester.pointInRectangle(worldGame.matnv.mat.bounds,touchPoint.x,touchPoint.y)){
                            AmThanh.playSound(AmThanh.win1);
                            worldGame.timBP.state = TimBP.TIM_FINISH;

                        }else{
                            AmThanh.playSound(AmThanh.nv2);
                            worldGame.timBP.state = TimBP.TIM_LAI;
                        }
                        break;
                    case 3:
                        // hoi mui
                        if(OverlapTester.pointInRectangle(worldGame.matnv.mui.bounds,touchPoint.x,touchPoint.y)){
                            AmThanh.playSound(AmThanh.win1);
                            worldGame.timBP.state = TimBP.TIM_FINISH;
                        }else{
                            AmThanh.playSound(AmThanh.nv2);
                            worldGame.timBP.state = TimBP.TIM_LAI;
                        }
                        break;
                    case 4:
                        // hoi mom
                        if(OverlapTester.pointInRectangle(worldGame.matnv.mom.bounds,touchPoint.x,touchPoint.y)){
                            AmThanh.playSound(AmThanh.win1);
                            worldGame.timBP.state = TimBP.TIM_FINISH;
                        }else{
                            AmThanh.playSound(AmThanh.nv2);
                            worldGame.timBP.state = TimBP.TIM_LAI;
                        }
                        break;
                    case 5:
                        // hoi tai
                        if(OverlapTester.pointInRectangle(worldGame.matnv.tai.bounds,touchPoint.x,touchPoint.y) || OverlapTester.pointInRectangle(worldGame.matnv.tai2.bounds,touchPoint.x,touchPoint.y)) {
                            AmThanh.playSound(AmThanh.win1);
                            worldGame.timBP.state = TimBP.TIM_FINISH;
                        }else{
                            AmThanh.playSound(AmThanh.nv2);
                            worldGame.timBP.state = TimBP.TIM_LAI;
                        }
                        break;
                }
            }

        }
    }

    /**
     * Returns true if any part is in BP_MOVE; controller1 uses it to refuse a second pickup.
     */
    private boolean haveMove() {
        for(BoPhan boPhan:worldGame.boPhans){
            if(boPhan.state == BoPhan.BP_MOVE){
                return true;
            }
        }
        return false;
    }

}
