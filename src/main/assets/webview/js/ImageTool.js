// Article pictures: a tap on an image of #content shows them all in the app's preview, from that one.
(function () {
    var images = document.querySelectorAll('#content img');
    var urls = [];
    for (var i = 0; i < images.length; i++) {
        urls.push(images[i].src);
        images[i].onclick = (function (index) {
            return function () {
                window.Gaming.showImage(String(index), urls);
            };
        })(i);
    }
})();
