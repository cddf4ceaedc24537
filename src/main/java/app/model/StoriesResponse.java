package app.model;

/**
 * A user's current stories: media items in the same form as a post's.
 */
public class StoriesResponse extends InstagramMedia {
}
