/*
 * Moves and draws the player character each tick, on the game's shared canvas. tick reads left and
 * right input through computeVelocity and clamps the position to the screen. It then draws one
 * pose: catch, attack, idle or moving, each a column of a 14-frame body sheet. Catch and attack
 * run while the public catching and attacking flags are set, and their frame counters clear those
 * flags when the pose ends. A power attack sets the game's timeFrozen flag, blacks the screen and
 * animates rings and four trail-sheet copies over the attack's eleven frames. Two rings of text,
 * one around the hero and one around the game's projectile, are advanced at the start of each tick
 * while spinShowing or wordsShowing is set.
 */
import javax.microedition.lcdui.Graphics;

public class Hero
{
    /**
     * Left edge of the hero in screen pixels; tick clamps it to the range 0 to screenWidth -
     * spriteHeight after every move.
     */
    public int posX = 0;
    public int posY = 0;
    private SpriteImage bodySprite = null;
    private SpriteImage trailSprite = null;
    public int speed = 0;
    public int health = 0;
    public int frameWidth = 0;
    public int spriteHeight = 0;
    MotionController game = null;
    private int animFrame = 0;
    /**
     * Counts ticks of the current attack from 0 to 10; besides the attack pose it picks the ring
     * colours in drawRings and the projectile offsets in drawPowerAttack.
     */
    public int attackFrame = 0;
    public int catchFrame = 0;
    /**
     * Angles in degrees for the two text rings; each stays 0 while its ring is hidden, and
     * drawSpinText and drawWordsRing treat 0 as the stop signal.
     */
    public int spinAngle = 0;
    public int textAngle = 0;
    public boolean attacking = false;
    public boolean catching = false;
    /**
     * Starts false, so no movement trail is drawn until an idle tick has set it.
     */
    private boolean trailVisible = false;
    public String[] normalAttackWords = {
        "\u6ce2", "\u52a8", "\u62f3"
    };
    public String[] powerAttackWords = {
        "\u5143", "\u6c14", "\u5f39"
    };
    private String[] catchWords = {
        "\u5438", "\u661f", "\u5927", "\u6cd5"
    };

    /**
     * Ticks a direction key has been held since the last idle tick; computeVelocity increments it
     * and the trail only shows while it is 5 or less.
     */
    private int moveTicks = 0;
    /**
     * Signed horizontal step per tick, set to plus or minus speed by input and reduced by 2 per
     * tick after release.
     */
    int velocity = 0;
    String[] attackWords = null;

    boolean spinShowing = false;
    boolean wordsShowing = false;
    int pendingIndex = 0;
    int extraCounter = 0;

    public Hero(MotionController parent)
    {
        game = null;

        game = parent;
        speed = 5;
        health = 1;
        bodySprite = game.actorSprite;
        trailSprite = game.virtulSprite;
        // For example, a 280-pixel-wide body sheet gives frameWidth 20.
        frameWidth = bodySprite.getWidth() / 14;
        spriteHeight = bodySprite.getHeight();
        // Starts left of centre by one frame width, standing on top of the bridge edge; a
        // 240-pixel screen and frameWidth 20 give posX 100.
        posX = game.canvas.screenWidth / 2 - frameWidth;
        posY = game.canvas.screenHeight - spriteHeight - game.bridgeEdgeSprite.getHeight();
        animFrame = 0;
        attackFrame = 0;
        catchFrame = 0;
        spinAngle = 0;
        textAngle = 0;
        catching = false;
        attacking = false;
    }

    public void releaseBodySprite()
    {
        // bodySprite holds the same object as game.actorSprite, so the reset reaches the game's
        // sprite as well.
        bodySprite.reset();
    }

    private void drawRings()
    {
        // The colours rotate one step per attack frame: at attackFrame 4 the outer circle takes
        // colors[1], the middle colors[2] and the inner colors[0].
        int[] colors = {
            0xffd200, 0xf4dc34, 0xe1f918
        };
        /* 炫彩圆环 */
        game.graphics.setColor(colors[attackFrame % 3]);
        // An arc size equal to the box makes each round rect a filled circle; the three, 100, 70
        // and 40 pixels across, share the centre (posX + 19, posY + 18) and are drawn largest
        // first so the smaller ones stay visible.
        game.graphics.fillRoundRect(posX - 50 + 19, posY - 50 + 18, 100, 100, 100, 100);
        game.graphics.setColor(colors[(attackFrame + 1) % 3]);
        game.graphics.fillRoundRect(posX - 35 + 19, posY - 35 + 18, 70, 70, 70, 70);
        game.graphics.setColor(colors[(attackFrame + 2) % 3]);
        game.graphics.fillRoundRect(posX - 20 + 19, posY - 20 + 18, 40, 40, 40, 40);
    }

    public void tick()
    {
        // Text overlays are drawn before movement. After that, each tick takes exactly one of the
        // catch, attack, idle or moving paths.
        drawSpinText(catchWords);
        drawWordsRing(attackWords);

        // animFrame is compared before the increment, so it wraps to 0 after 330 and the % 2 and %
        // 3 frame pickers keep cycling.
        if (animFrame++ == 330)
        {
            animFrame = 0;
        }

        posX += computeVelocity();

        // Zeroing velocity at a wall also sends this tick down the idle path below.
        if (posX < 0)
        {
            posX = 0;
            velocity = 0;
        }

        if (posX > game.canvas.screenWidth - spriteHeight)
        {
            posX = game.canvas.screenWidth - spriteHeight;
            velocity = 0;
        }

        if (catching)
        {
            // Setting spinShowing starts the spin text on the next tick. The catch shows frames 11
            // to 13 for seven ticks (catchFrame 0 to 6) and returns early, so an attack waits
            // until the catch pose ends.
            spinShowing = true;
            game.canvas.drawSprite(posX, posY, frameWidth, spriteHeight, -bodySprite
                .getWidth() * (11 + catchFrame % 3) / 14, 0, bodySprite);

            if (catchFrame++ == 6)
            {
                catchFrame = 0;
                catching = false;
            }

            return;
        }

        if (attacking)
        {
            // Velocity is zeroed so the hero stands still through the attack and restarts from
            // rest after it.
            velocity = 0;

            if (game.powerShot)
            {
                // drawPowerAttack returns at once unless timeFrozen is set first.
                game.timeFrozen = true;
                drawPowerAttack();
            }

            // The attack pose cycles body frames 0 to 2; with a 280-pixel sheet, attackFrame 4
            // gives an offset of -280 * 1 / 14 = -20.
            game.canvas.drawSprite(posX, posY, frameWidth, spriteHeight, -bodySprite
                .getWidth() * (attackFrame % 3) / 14, 0, bodySprite);

            // The check comes before the increment, so the attack lasts eleven ticks (frames 0 to
            // 10), and the last one also clears powerShot and timeFrozen.
            if (attackFrame++ == 10)
            {
                attackFrame = 0;
                attacking = false;
                game.powerShot = false;
                game.timeFrozen = false;
                return;
            }
        }

        // While an attack is still running this test fails and velocity is 0, so neither movement
        // branch below draws either and only the attack pose shows.
        if ((velocity == 0 || posX == 0 || posX == 139) && !attacking)
        {
            // Idle pose: a shadow sprite under the feet plus body frames 8 to 10. Resetting
            // moveTicks and trailVisible re-arms the movement trail.
            game.canvas.drawSprite(posX, posY + bodySprite
                .getHeight() - game.shadowSprite.getHeight() * 2 / 3, game.shadowSprite
                .getWidth() / 2, game.shadowSprite.getHeight(), 0, 0, game.shadowSprite);
            game.canvas.drawSprite(posX, posY, frameWidth, spriteHeight, -bodySprite
                .getWidth() * (8 + animFrame % 3) / 14, 0, bodySprite);
            trailVisible = true;
            moveTicks = 0;
            return;
        }

        if (velocity > 0)
        {
            if (moveTicks <= 5)
            {
                if (trailVisible)
                {
 	                // The trail is drawn 2 * velocity behind the hero, 10 pixels to the left at
 	                // speed 5, alternating trail frames 0 and 1.
 	                game.canvas.drawSprite(posX - 2 * velocity, posY + 3, frameWidth, 
                        spriteHeight, -trailSprite
                        .getWidth() * (animFrame % 2) / 4, 0, trailSprite);
                }
            }
            else
            {
                // After five held ticks the trail is switched off and stays off until the idle
                // path sets trailVisible again.
                trailVisible = false;
            }

            // Moving right uses body frames 4 to 5, and moving left uses 6 to 7. The trail sheet
            // has four frames: 0 to 1 for right and 2 to 3 for left.
            game.canvas.drawSprite(posX, posY, frameWidth, spriteHeight, -bodySprite
                .getWidth() * (4 + animFrame % 2) / 14, 0, bodySprite);
        }

        if (velocity < 0)
        {
            if (moveTicks <= 5)
            {
                if (trailVisible)
                {
                    // With negative velocity, posX - 2 * velocity lies to the right, behind a hero
                    // moving left.
                    game.canvas.drawSprite(posX - 2 * velocity, posY + 3, frameWidth, spriteHeight, -trailSprite.getWidth() * (2 + animFrame % 2) / 4, 0, trailSprite);
                }
            }
            else
            {
                trailVisible = false;
            }

            game.canvas.drawSprite(posX, posY, frameWidth, spriteHeight, -bodySprite
                .getWidth() * (6 + animFrame % 2) / 14, 0, bodySprite);
        }
    }

    private void drawPowerAttack()
    {
        if (!game.timeFrozen)
        {
            return;
        }

        // The whole screen is blacked out, the game runs its update, and the rings go on top; tick
        // draws the hero's attack pose after this method returns.
        game.graphics.setColor(0, 0, 0);
        game.graphics.fillRect(0, 0, Screen.width, Screen.height);
        game.updateGame();
        drawRings();

        if (attackFrame >= 0 && attackFrame <= 7)
        {
            // Frames 0 to 7 spread four copies of the trail sheet outward 15 pixels per frame: two
            // level with the hero and two at half that distance, raised by scaleCos(30, 15 *
            // attackFrame). At frame 7 the level pair sits 105 pixels out.
            game.canvas.drawSprite(posX + 15 * attackFrame, posY, game.virtulSprite
                .getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite
                .getWidth() / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX - 15 * attackFrame, posY, game.virtulSprite
                .getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite
                .getWidth() * 2 / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX + 15 * attackFrame / 2, posY - game.trigTable.scaleCos(30, 15 * attackFrame), game.virtulSprite
                .getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite
                .getWidth() / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX - 15 * attackFrame / 2, posY - game.trigTable.scaleCos(30, 15 * attackFrame), game.virtulSprite
                .getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite
                .getWidth() * 2 / 4, 0, game.virtulSprite);
        }

        if (attackFrame > 7)
        {
            // Frames 8 to 10 bring the copies back 26 pixels per frame from where frame 7 left
            // them, 105 and 15 * 7 / 2 = 52 pixels across. At frame 10 the level pair is 105 - 78
            // = 27 pixels out. The sheet columns of the two sides are swapped from the outward
            // phase.
            game.canvas.drawSprite(posX + 105 - (attackFrame - 7) * 26, posY, game
                .virtulSprite.getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite.getWidth() * 2 / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX - 105 + (attackFrame - 7) * 26, posY, game
                .virtulSprite.getWidth() / 4, game.virtulSprite
                .getHeight(), -game.virtulSprite.getWidth() / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX + 52 - (attackFrame - 7) * 26 / 2, posY - game.trigTable.scaleCos(30, 105) + game.trigTable.scaleCos(30, 26 * (attackFrame - 7)), game.virtulSprite
                .getWidth() / 4, game.virtulSprite.getHeight(), -game.virtulSprite
                .getWidth() * 2 / 4, 0, game.virtulSprite);
            game.canvas.drawSprite(posX - 52 + (attackFrame - 7) * 26 / 2, posY - game.trigTable.scaleCos(30, 105) + game.trigTable.scaleCos(30, 26 * (attackFrame - 7)), game.virtulSprite
                .getWidth() / 4, game.virtulSprite.getHeight(), -game.virtulSprite
                .getWidth() / 4, 0, game.virtulSprite);
        }
    }

    public int getPosX()
    {
        return posX;
    }

    public int getPosY()
    {
        return posY;
    }

    private int computeVelocity()
    {
        // Left wins over right when both inputs are set. Every branch forces velocity to 0 while
        // roundCountdown is between -71 and -68.
        if (game.canvas.leftPressed)
        {
            ++moveTicks;
            velocity = -speed;

            if (game.roundCountdown >= -71 && game.roundCountdown <= -68)
            {
                velocity = 0;
            }

            return velocity;
        }

        if (game.canvas.rightPressed)
        {
            ++moveTicks;
            velocity = speed;

            if (game.roundCountdown >= -71 && game.roundCountdown <= -68)
            {
                velocity = 0;
            }

            return velocity;
        }

        // With no key held, velocity moves 2 toward 0 each tick and is clamped there: 5, 3, 1,
        // then 0 instead of -1.
        if (!game.canvas.leftPressed && !game.canvas.rightPressed && velocity != 0)
        {
            if (velocity > 0)
            {
                velocity -= 2;

                if (velocity <= 0)
                {
                    velocity = 0;
                }
            }
            else if (velocity < 0)
            {
                velocity += 2;

                if (velocity >= 0)
                {
                    velocity = 0;
                }
            }

            if (game.roundCountdown >= -71 && game.roundCountdown <= -68)
            {
                velocity = 0;
            }

            return velocity;
        }
        else
        {
            // Reached only when no key is held and velocity is already 0.
            return 0;
        }
    }

    public void addHealth(int amount)
    {
        // Only an upper cap of 3 is applied here.
        health += amount;

        if (health >= 3)
        {
            health = 3;
        }
    }

    public void addSpeed(int amount)
    {
        // Speed is kept within 0 to 7, so speed 5 plus 4 gives 7.
        speed += amount;

        if (speed >= 7)
        {
            speed = 7;
        }

        if (speed <= 0)
        {
            speed = 0;
        }
    }

    public void drawSpinText(String[] texts)
    {
        if (spinShowing)
        {
            // Advances 30 degrees per tick, so a full turn takes twelve ticks and ends by
            // resetting to 0 and hiding the text.
            spinAngle += 30;

            if (spinAngle == 360)
            {
                spinAngle = 0;
                spinShowing = false;
            }
        }

        // A spin switched on while spinAngle is still 0 has already been moved to 30 above, so it
        // passes this check. Only an unstarted or finished spin returns here.
        if (spinAngle == 0)
        {
            spinShowing = false;
            return;
        }

        if (spinShowing)
        {
            for (int idx = 0; idx < texts.length; ++idx)
            {
                // Each text sits 360 / texts.length degrees from the next, 90 apart for four,
                // around the hero's centre. The radius shrinks from 37 at 30 degrees to 7 at 330.
                // y subtracts the sine because screen y grows downward.
                game.canvas.drawShadowedText(texts[idx], frameWidth / 2 + posX + game.trigTable.scaleCos((idx * 360 / texts.length + spinAngle) % 360, 40 - spinAngle / 10), posY - game.trigTable.scaleSin((idx * 360 / texts.length + spinAngle) % 360, 40 - spinAngle / 10), 0xe00815, 0xf9f7e0, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }

    public void drawWordsRing(String[] words)
    {
        // Steps 20 per tick for eighteen ticks, on a radius growing from 2 to 34 around the
        // projectile position. words may be null while the ring is not showing, because it is
        // only read in the drawing loop.
        if (wordsShowing)
        {
            textAngle += 20;

            if (textAngle == 360)
            {
                textAngle = 0;
                wordsShowing = false;
            }
        }

        if (textAngle == 0)
        {
            wordsShowing = false;
            return;
        }

        if (wordsShowing)
        {
            for (int idx = 0; idx < words.length; ++idx)
            {
                // The ring is centred 10 pixels above the projectile's draw y; three words sit 120
                // degrees apart.
                game.canvas.drawShadowedText(words[idx], game.projectile
                    .getCenterX() + game.trigTable.scaleCos((idx * 360 / words.length + textAngle) % 360, textAngle / 10), 
                    game.projectile
                    .getDrawY() - 10 + -game.trigTable.scaleSin((idx * 360 / words.length + textAngle) % 360, 
                        textAngle / 10), 0xe00815, 0xf9f7e0, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }
}
